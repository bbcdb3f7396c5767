/*
 * Ends loading and posts the raw response text to rawResponse, or an empty string on failure. The
 * body is posted whatever its HTTP status.
 */
package com.prilabex.baselib.viewmodel

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * 结束加载并把原始响应写入 rawResponse 的回调；失败时写入空串。
 */
class MusicListErrorCallback(private val viewModel: BeltaRaHistoryViewModel) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        viewModel.loading.postValue(false)
        // 结束加载，响应置为空串
        viewModel.rawResponse.postValue("")
    }

    override fun onResponse(call: Call, response: Response) {
        val result = response.body!!.string()
        viewModel.loading.postValue(false)
        viewModel.rawResponse.postValue(result)
    }
}
