/*
 * Sends a music id and a voice id as a multipart form POST through DataService's enqueue call and
 * publishes the parsed reply in createResult. A failed request or a body that parses to null posts
 * null. Otherwise the whole HttpArgResult is posted unchanged, whatever its code.
 */
package com.prilabex.libaicoversing.vm

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

import okhttp3.MultipartBody

import app.ui.ParamViewModel
import com.prilabex.baselib.viewmodel.j

class RalneRixSingCreateVModel : ParamViewModel() {

    /**
     * Holds the latest reply. It can be null after a failure or an empty parse, so observers must
     * check for null.
     */
    val createResult = MutableLiveData<HttpArgResult<Any, Int>>()

    /**
     * @voiceId 语音id
     * @musicId 音频id
     */
    fun createCoverSong(musicId: String, voiceId: String) {
        // The encoded parameters from ParamViewModel travel in the acsparam field, next to the
        // fixed appCode and both ids.
        val encodedParams = getEncodedParams()
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("acsparam", encodedParams)
            .addFormDataPart("appCode", "echoaimusic")
            .addFormDataPart("musicId", musicId)
            .addFormDataPart("voiceId", voiceId)
            .build()

        DataService.postEnqueue(
            BackendUrl.url("https://api.musicapp.example/papp/ai_audio/cover_music/start"), requestBody,
            object : RequestCallback() {
                override fun onFailed(msg: String) {
                    // LiveData's postValue may be called from any thread, so this does not depend
                    // on the thread DataService uses for callbacks.
                    createResult.postValue(null)
                }

                override fun onSuccess(json: String) {
                    val dataResult = signer.fromJson(
                        json,
                        object : TypeToken<HttpArgResult<Any, Int>?>() {}.type
                    ) as HttpArgResult<Any, Int>?
                    if (dataResult == null) {
                        createResult.postValue(null)
                        return
                    }
                    // No code check is made here, so the server's msg passes through as sent.
                    createResult.postValue(dataResult)
                }
            })
    }

}
