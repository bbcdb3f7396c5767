/*
 * Feeds the reply to a cover-song rename request into the given HttpResultViewModel's
 * apiArgResult. It passes null on a failed request or an unparsable body, and otherwise the parsed
 * result.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class RenameCoverSongCallback(
    private val viewModel: HttpResultViewModel,
    private val newName: String
) : RequestCallback() {

    /**
     * This writes apiArgResult, while DelCoverSongCallback on the same view model type writes
     * apiResult, so the two replies never overwrite each other.
     */
    override fun onFailed(error: String) {
        viewModel.apiArgResult.k(null)
    }

    override fun onSuccess(response: String) {
        val argResult = viewModel.signer.fromJson(response, object : TypeToken<HttpArgResult<Any, Int>>() {}.type) as HttpArgResult<Any, Int>?
        if (argResult == null) {
            viewModel.apiArgResult.k(null)
            return
        }
        // On success the message carries the new name back to observers
        if (argResult.code == 1) {
            argResult.msg = newName
        }
        viewModel.apiArgResult.k(argResult)
    }
}
