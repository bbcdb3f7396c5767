/*
 * Sends the music_list and del requests and drives the inherited loading LiveData around them.
 * fetchMusicList sets isLoading, builds a form with an acsparam from AttributionManager and hands
 * the result to MusicListCallback, which posts musicListJson and clears isLoading. musicDel posts
 * to the del endpoint through MusicDelCallback along with the list position. refresh reloads the
 * first page.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl
import app.core.AppBootstrap
import app.pay2.DeviceHelper
import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.utils.AttributionManager
import okhttp3.FormBody

/**
 * 负责 music_list 列表与删除的接口请求，以及分页/刷新加载状态。
 */
open class BeltaRaHistoryViewModel : BeltaRaResultViewModel() {

    @JvmField
    val musicListResult = MutableLiveData<HttpArgResult<String, Int>>()
    @JvmField
    val musicListJson: MutableLiveData<String> = MutableLiveData<String>()
    @JvmField
    val rawResponse: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Guards against overlapping list requests. It is set before the enqueue and cleared only by
     * MusicListCallback: at once on failure, and 300 ms after a response.
     */
    var isLoading = false

    /**
     * 获取一页列表；已有请求在进行中时直接忽略。
     */
    fun fetchMusicList(lastTime: String = "", page: Int = 1, isRefresh: Boolean = true) {
        // A call made while a request is pending, or within 300 ms of its response, is dropped
        // rather than queued.
        if (isLoading) {
            DeviceHelper.logDebug("dbg 正在请求下一页数据=" + lastTime)
            return
        }
        isLoading = true
        DeviceHelper.logDebug("dbg getMusicList_lastId=" + lastTime)
        // Only refreshes show the loading indicator, and MusicListCallback hides it under the same
        // condition, so page loads leave it untouched.
        if (isRefresh) {
            loading.postValue(true)
        }

        val acs = AttributionManager.encryptToHex(AttributionManager.buildActiveParams(AppBootstrap.getCurrentActivity()).toString())
        val body = FormBody.Builder()
            .add("acsparam", acs)
            .add("appCode", "echoaimusic")
            .add("lastTime", lastTime)
            .add("copyrightStatus", AppStateManager.defaultTabId.toString()) // 获取正版授权状态 (the Mine page's filter)
            .build()
        DataService.getEnqueue(
            BackendUrl.url("https://app.service.example/papp/ai_audio/music_list"),
            body,
            MusicListCallback(isRefresh, this, page)
        )
    }

    /**
     * 删除一批音乐。
     */
    fun musicDel(position: Int, ids: String) {
        // There is no isLoading guard here, so every call enqueues its own delete and shows
        // loading.
        loading.postValue(true)
        DeviceHelper.logDebug("dbg musicDel_ids=" + ids)

        val acsParam = AttributionManager.encryptToHex(AttributionManager.buildActiveParams(AppBootstrap.getCurrentActivity()).toString())
        val body = FormBody.Builder()
            .add("acsparam", acsParam)
            .add("appCode", "echoaimusic")
            .add("ids", ids)
            .build()

        DataService.postEnqueue(
            BackendUrl.url("https://app.service.example/papp/ai_audio/del"),
            body,
            MusicDelCallback(this, position)
        )
    }

    fun refresh() {
        // Uses the defaults: empty lastTime, page 1 and isRefresh true.
        fetchMusicList()
    }

}
