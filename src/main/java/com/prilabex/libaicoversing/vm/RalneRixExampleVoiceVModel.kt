/*
 * Backs the voice cover screens with three results: a built-in example list, the user's own voices
 * and the outcome of deleting one. The example list needs no request and is parsed from an
 * embedded JSON string. The own-voice list and the deletion each send a form with the app code and
 * the encoded acs parameter. Each hands its parsed result, or null on failure, to its LiveData
 * through k. Only the own-voice request is guarded by the loading flag, so deletions can overlap.
 */
package com.prilabex.libaicoversing.vm

import com.prilabex.baselib.net.BackendUrl
import app.base.SignedRequestViewModel
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverVoiceEntity
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import okhttp3.FormBody
import com.prilabex.baselib.viewmodel.k
import androidx.lifecycle.MutableLiveData

class RalneRixExampleVoiceVModel : SignedRequestViewModel() {
    /**
     * Guards only getMyselfVoiceList, and is cleared on both failure and success so a later call
     * can run.
     */
    private var loading = false
    @JvmField val exampleVoices: MutableLiveData<HttpArgResult<List<AiExampleCoverVoiceEntity>, Int>>
            = MutableLiveData<HttpArgResult<List<AiExampleCoverVoiceEntity>, Int>>()
    @JvmField val removeVoiceResult: MutableLiveData<HttpArgResult<Any, Int>?>
            = MutableLiveData<HttpArgResult<Any, Int>?>()
    @JvmField val myVoices: MutableLiveData<HttpArgResult<List<AiMineCoverVoiceEntity>, Int>?>
            = MutableLiveData<HttpArgResult<List<AiMineCoverVoiceEntity>, Int>?>()

    /**
     * Five entries with ids -1 to -5 and empty coverUrl, wrapped in code 1 so the string has the
     * same shape as a successful server reply.
     */
    private val fixedExampleJson =
        "{\"code\":1,\"msg\":null,\"enMsg\":null,\"result\":[{\"id\":-1,\"audioUrl\":\"https://res.service.example/ai_music/pre/lh.mp3\",\"coverUrl\":\"\",\"title\":\"老黄\"},{\"id\":-2,\"audioUrl\":\"https://res.service.example/ai_music/pre/xy.mp3\",\"coverUrl\":\"\",\"title\":\"西亚\"},{\"id\":-3,\"audioUrl\":\"https://res.service.example/ai_music/pre/hq.mp3\",\"coverUrl\":\"\",\"title\":\"哈奇\"},{\"id\":-4,\"audioUrl\":\"https://res.service.example/ai_music/pre/bb.mp3\",\"coverUrl\":\"\",\"title\":\"比伯\"},{\"id\":-5,\"audioUrl\":\"https://res.service.example/ai_music/pre/lx.mp3\",\"coverUrl\":\"\",\"title\":\"凌欣\"}]}"

    val fixedExampleList: HttpArgResult<List<AiExampleCoverVoiceEntity>, Int>
        get() {
            // Parsed again on every read. First, the resource host prefix in each audioUrl is
            // replaced with whatever BackendUrl.url maps it to. Because of the !!, a parse that
            // yields null throws instead of returning null.
            return signer.fromJson<HttpArgResult<List<AiExampleCoverVoiceEntity>, Int>?>(
                fixedExampleJson.replace("https://res.service.example", BackendUrl.url("https://res.service.example")),
                object : TypeToken<HttpArgResult<List<AiExampleCoverVoiceEntity>, Int>?>() {}.type
            )!!
        }

    /** [getMyselfVoiceList] under the name the screens call. */
    fun loadMyVoiceList() = getMyselfVoiceList()

    /** [getMyselfVoiceList] under the name RalneRixSingFragment calls. */
    fun getAllMineVoices() = getMyselfVoiceList()

    /** [fixedExampleList] under the name app.music.popup.ObserverDispatcherAlt calls. */
    fun requestExamples() = fixedExampleList

    /** [getRemoveVoiceList] under the name the screens call. */
    fun deleteVoice(voiceId: Int, index: Int) = getRemoveVoiceList(voiceId, index)

    fun getMyselfVoiceList() {
        // A call made while a request is in flight returns at once, and nothing is passed to
        // myVoices for it.
        if (loading) return
        val encodedAcsParam = SignedRequestViewModel.getEncodedAcsParam()
        val requestBody: FormBody = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("acsparam", encodedAcsParam)
            .build()
        this.loading = true
        DataService.postEnqueue(
            BackendUrl.url("https://api.service.example/papp/ai_audio/cover_music/voice_list"), requestBody,
            object : RequestCallback() {
                override fun onFailed(message: String?) {
                    loading = false
                    myVoices.k(null)
                }

                override fun onSuccess(body: String?) {
                    loading = false
                    val httpResult = signer.fromJson<HttpArgResult<List<AiMineCoverVoiceEntity>, Int>?>(
                        body,
                        object : TypeToken<HttpArgResult<List<AiMineCoverVoiceEntity>, Int>?>() {}.type
                    )
                    if (httpResult == null) {
                        myVoices.k(null)
                        return
                    }
                    myVoices.k(httpResult)
                }
            })
    }

    /**
     * The index is never sent to the server; it is kept only in the callback. For example,
     * deleteVoice(42, 3) sends voiceId 42 and, on code 1, gives args 3.
     */
    fun getRemoveVoiceList(voiceId: Int, index: Int) {
        val encodedAcsParam = SignedRequestViewModel.getEncodedAcsParam()
        val requestBody: FormBody = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("acsparam", encodedAcsParam)
            .add("voiceId", voiceId.toString())
            .build()
        DataService.postEnqueue(
            BackendUrl.url("https://api.service.example/papp/ai_audio/cover_music/del_voice"), requestBody,
            object : RequestCallback() {
                override fun onFailed(message: String?) {
                    removeVoiceResult.k(null)
                }

                override fun onSuccess(body: String?) {
                    val httpResult =
                        signer.fromJson<HttpArgResult<Any, Int>>(body,
                            object : TypeToken<HttpArgResult<Any, Int>>() {}.type)
                    if (httpResult == null) {
                        removeVoiceResult.k(null)
                        return
                    }
                    // For any other code, args keeps whatever the parser produced, so observers
                    // should check code before treating args as a position.
                    if (httpResult.code == 1) {
                        // 回传被删除项的位置
                        httpResult.args = index
                    }
                    removeVoiceResult.k(httpResult)
                }
            })
    }
}
