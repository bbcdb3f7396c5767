/*
 * Feeds the reply to a cover-task retry request into the view model's retryResult. That is the
 * parsed result, or null when the request fails or the body does not parse.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class RetryCoverSingTaskCallback(
    private val viewModel: RalneRixSingHistoryViewModel
) : RequestCallback() {

    override fun onFailed(error: String) {
        viewModel.retryResult.k(null)
    }

    override fun onSuccess(response: String) {
        // msg and code are passed on as parsed; nothing is rewritten here.
        val argResult = viewModel.signer.fromJson(response, object : TypeToken<HttpArgResult<Any, Int>>() {}.type) as HttpArgResult<Any, Int>?
        if (argResult == null) {
            viewModel.retryResult.k(null)
        } else {
            viewModel.retryResult.k(argResult)
        }
    }
}
