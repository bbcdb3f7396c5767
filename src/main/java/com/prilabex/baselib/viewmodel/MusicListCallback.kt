/*
 * Completes a fetchMusicList request. It wraps the body with the page number in a JSON map for
 * musicListJson, hides loading for refreshes and releases the view model's isLoading guard.
 */
package com.prilabex.baselib.viewmodel

import app.pay2.DeviceHelper
import com.alibaba.fastjson.JSON
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * music_list 请求的回调：把响应连同 is_refresh 打包成 JSON 写入 musicListJson，
 * 结束加载状态，并延迟 300ms 解除请求中标记。
 */
class MusicListCallback(
    private val isRefresh: Boolean,
    private val viewModel: BeltaRaHistoryViewModel,
    private val page: Int
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (isRefresh) {
            viewModel.loading.postValue(false)
        }
        // Failure posts an empty string and frees isLoading at once, with no 300 ms delay.
        viewModel.musicListJson.postValue("")
        viewModel.isLoading = false
    }

    override fun onResponse(call: Call, response: Response) {
        val result = response.body!!.string()
        DeviceHelper.logDebug("dbg music_list_onResponse")
        val map: MutableMap<String?, String?> = HashMap<String?, String?>()
        // The is_refresh key carries the page number. For example, page 2 yields is_refresh "2"
        // with param holding the body.
        map.put("is_refresh", page.toString())
        map.put("param", result)
        if (isRefresh) {
            viewModel.loading.postValue(false)
        }
        viewModel.musicListJson.postValue(JSON.toJSONString(map))
        viewModel.mainHandler.postDelayed({ viewModel.isLoading = false }, 300)
    }
}
