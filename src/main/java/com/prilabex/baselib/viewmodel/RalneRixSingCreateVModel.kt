/*
 * Starts making a cover song from a chosen music id and voice id. createCoverSong builds a
 * multipart form carrying the app code and an encoded acs param, then posts it asynchronously
 * through DataService. The anonymous callback parses the reply and hands it to createResult.
 * Observers get null when the request fails or the body does not parse.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl
import app.base.SignedRequestViewModel
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.baselib.utils.FunnelReporter
import okhttp3.MultipartBody

class RalneRixSingCreateVModel : SignedRequestViewModel() {

    /**
     * Holds the latest start reply. Null marks a failed request or an unparsable body, so
     * observers must check for it.
     */
    @JvmField
    val createResult = MutableLiveData<HttpArgResult<Any, Int>?>()

    fun createCoverSong(musicId: String, voiceId: String) {
        val acs = getEncodedAcsParam()
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("acsparam", acs)
            .addFormDataPart("appCode", "echoaimusic")
            .addFormDataPart("musicId", musicId)
            .addFormDataPart("voiceId", voiceId)
            .build()

        DataService.postEnqueue(
            BackendUrl.url("https://app.example/papp/ai_audio/cover_music/start"),
            body,
            object : RequestCallback() {
                override fun onFailed(error: String) {
                    createResult.k(null)
                }

                override fun onSuccess(response: String) {
                    val parsed = signer.fromJson(response, object : TypeToken<HttpArgResult<Any, Int>>() {}.type) as HttpArgResult<Any, Int>?
                    if (parsed == null) {
                        createResult.k(null)
                    } else {
                        // The funnel event is reported only for a parsed reply, whatever its code,
                        // and before createResult is updated.
                        FunnelReporter.getInstance().reportFunnelEvent(5, FunnelReporter.funnelId1984)
                        createResult.k(parsed)
                    }
                }
            }
        )
    }
}
