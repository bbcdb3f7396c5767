/*
 * Handles the raw OkHttp reply to a music delete request for a BeltaRaHistoryViewModel. Every path
 * clears loading. Only a parsed reply reaches musicListResult, and it is tagged with the list
 * position it was made for.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.mgr.AiSongManager
import com.prilabex.baselib.net.HttpArgResult
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class MusicDelCallback(
    private val viewModel: BeltaRaHistoryViewModel,
    private val position: Int
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // OkHttp calls this off the main thread, hence postValue. On an IOException only loading
        // is cleared, and musicListResult is left untouched.
        viewModel.loading.postValue(false)
    }

    override fun onResponse(call: Call, response: Response) {
        val result = viewModel.signer.fromJson(
            response.body!!.string(),
            object : TypeToken<HttpArgResult<String, Int>>() {}.type
        ) as? HttpArgResult<String, Int>
        if (result == null) {
            viewModel.loading.postValue(false)
            return
        }
        // Hand the deleted item's position back with the result
        result.args = position
        viewModel.loading.postValue(false)
        AiSongManager.enabled = true
        viewModel.musicListResult.k(result)
    }
}
