/*
 * Feeds the reply to a cover-song delete request into the given HttpResultViewModel's apiResult.
 * It passes null on a failed request or an unparsable body, and otherwise the parsed result.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class DelCoverSongCallback(
    private val viewModel: HttpResultViewModel,
    private val songName: String
) : RequestCallback() {

    override fun onFailed(error: String) {
        viewModel.apiResult.k(null)
    }

    override fun onSuccess(response: String) {
        // The anonymous TypeToken subclass keeps the generic HttpArgResult<Any, Int> type at
        // runtime, which erasure would otherwise drop.
        val argResult = viewModel.signer.fromJson(response, object : TypeToken<HttpArgResult<Any, Int>>() {}.type) as HttpArgResult<Any, Int>?
        if (argResult == null) {
            viewModel.apiResult.k(null)
            return
        }
        // On success the message carries the song name back to observers
        if (argResult.code == 1) {
            argResult.msg = songName
        }
        viewModel.apiResult.k(argResult)
    }
}
