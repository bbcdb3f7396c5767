/*
 * Feeds the outcome of a cover-task cancel request into the view model's cancelResult. It passes
 * null when the request fails or the body does not parse, and otherwise the parsed result.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class CancelCoverSingTaskCallback(
    private val viewModel: RalneRixSingHistoryViewModel,
    private val entityId: String
) : RequestCallback() {

    override fun onFailed(error: String) {
        viewModel.cancelResult.k(null)
    }

    override fun onSuccess(response: String) {
        val argResult = viewModel.signer.fromJson(response, object : TypeToken<HttpArgResult<Any, Int>>() {}.type) as HttpArgResult<Any, Int>?
        if (argResult == null) {
            viewModel.cancelResult.k(null)
            return
        }
        // With code 1 the msg is overwritten by entityId, so observers learn which task the reply
        // belongs to.
        if (argResult.code == 1) {
            argResult.msg = entityId
        }
        viewModel.cancelResult.k(argResult)
    }
}
