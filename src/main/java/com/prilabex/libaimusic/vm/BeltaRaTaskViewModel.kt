/*
 * Starts AI music generation tasks by posting form bodies to two backend endpoints and publishes
 * the parsed replies through LiveData fields. The idea task has its own endpoint and result field.
 * The instrumental and vocal entry points both go through startMajorTask and differ only in
 * absoluteMusic, mode and prompt. Each request is enqueued, and its callback posts either the
 * parsed HttpArgResult or null to the matching field, so observers must treat null as failure.
 * songDetailResult is not written here; SongBeanCallback fills it.
 */
package com.prilabex.libaimusic.vm

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl

import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.HttpResult
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.libaimusic.entities.BeltaRaTaskEntity

import app.base.SignedRequestViewModel

import com.google.gson.reflect.TypeToken

import okhttp3.FormBody

/**
 * AI音乐任务相关ViewModel
 * 包含：AI创意、纯音乐、带歌词三个任务的创建
 */
class BeltaRaTaskViewModel : SignedRequestViewModel() {

    /** AI创意任务返回数据 */
    @JvmField val ideaTaskResult = MutableLiveData<HttpArgResult<BeltaRaTaskEntity, Int>?>()

    /** 纯音乐/带歌词任务返回数据 */
    @JvmField val majorTaskResult = MutableLiveData<HttpArgResult<BeltaRaTaskEntity, Int>?>()

    /** 歌曲详情返回数据 */
    @JvmField val songDetailResult = MutableLiveData<HttpResult<BeltaRaDetailEntity>?>()

    /**
     * 1. AI创意任务
     * @param absoluteMusic 0=纯音乐 1=带歌词
     * @param inspiration 创意描述
     */
    fun startIdeaTask(absoluteMusic: Int, inspiration: String) {
        // The encoded acsparam is fetched again on every call, before the body is built, so each
        // request carries its own value.
        val acsparam = getEncodedAcsParam()
        val body = FormBody.Builder()
            .add("absoluteMusic", absoluteMusic.toString())
            .add("acsparam", acsparam)
            .add("appCode", "your_app_code")
            .add("inspiration", inspiration)
            .build()

        // The request is enqueued with a callback, so the result arrives later; postValue is used
        // because it may be called from any thread.
        DataService.postEnqueue(
            BackendUrl.url("https://app.musicservice.example/papp/ai_audio/inspiration/start_task"),
            body,
            object : RequestCallback() {
                override fun onFailed(message: String) {
                    // A failed request posts the same null as an unparsable reply, so observers
                    // cannot tell the two cases apart.
                    ideaTaskResult.postValue(null)
                }

                override fun onSuccess(response: String) {
                    // If fromJson returns null, the run block posts null and returns early, so the
                    // args tag below is never set on a missing result.
                    val data: HttpArgResult<BeltaRaTaskEntity, Int> = signer.fromJson(
                        response,
                        object : TypeToken<HttpArgResult<BeltaRaTaskEntity, Int>>() {}.type
                    ) ?: run {
                        ideaTaskResult.postValue(null)
                        return
                    }
                    // Tag 0 marks this result as coming from the idea task; startMajorTask tags
                    // its results with 1.
                    data.args = 0
                    ideaTaskResult.postValue(data)
                }
            }
        )
    }

    /**
     * 2. 纯音乐任务
     * @param musicDesc 音乐描述/创意描述
     * @param ideaContent 创意描述
     * @param musicName 音乐名称
     * @param isSpecial 对应 mode 参数（true=1, false=0）
     */
    fun startInstrumentTask(
        musicDesc: String,
        ideaContent: String,
        musicName: String,
        isSpecial: Boolean
    ) {
        // Instrumental means absoluteMusic 0 with an empty prompt because there are no lyrics; for
        // example, isSpecial true gives mode 1.
        startMajorTask(0, if (isSpecial) 1 else 0, musicDesc, ideaContent, "", musicName)
    }

    /**
     * 3. 带歌词任务
     * @param musicDesc 音乐描述/创意描述
     * @param ideaContent 创意描述
     * @param songWords 歌词
     * @param songName 歌名
     * @param isSpecial 对应 mode 参数（true=1, false=0）
     */
    fun startVocalTask(
        musicDesc: String,
        ideaContent: String,
        songWords: String,
        songName: String,
        isSpecial: Boolean
    ) {
        // Vocal means absoluteMusic 1, with the lyrics sent as prompt; for example, isSpecial
        // false gives mode 0.
        startMajorTask(1, if (isSpecial) 1 else 0, musicDesc, ideaContent, songWords, songName)
    }

    /** 通用音乐任务 */
    fun startMajorTask(
        absoluteMusic: Int,
        mode: Int,
        description: String,
        inspiration: String,
        prompt: String,
        title: String
    ) {
        val acsparam = getEncodedAcsParam()
        val body = FormBody.Builder()
            .add("absoluteMusic", absoluteMusic.toString())
            .add("acsparam", acsparam)
            .add("appCode", "your_app_code")
            .add("description", description)
            .add("inspiration", inspiration)
            .add("mode", mode.toString())
            .add("prompt", prompt)
            .add("title", title)
            .build()

        // This uses the same enqueue and null-on-failure pattern as the idea task, but against the
        // master endpoint and majorTaskResult.
        DataService.postEnqueue(
            BackendUrl.url("https://app.musicservice.example/papp/ai_audio/master/start_task"),
            body,
            object : RequestCallback() {
                override fun onFailed(message: String) {
                    majorTaskResult.postValue(null)
                }

                override fun onSuccess(response: String) {
                    val data: HttpArgResult<BeltaRaTaskEntity, Int> = signer.fromJson(
                        response,
                        object : TypeToken<HttpArgResult<BeltaRaTaskEntity, Int>>() {}.type
                    ) ?: run {
                        majorTaskResult.postValue(null)
                        return
                    }
                    // Tag 1 marks a major-task result; instrumental and vocal tasks share this
                    // value.
                    data.args = 1
                    majorTaskResult.postValue(data)
                }
            }
        )
    }
}
