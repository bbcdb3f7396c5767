/*
 * Parses the start-task response into HttpArgResult<Any, Int> and passes it to j on
 * resultLiveData; a failed request or a null parse passes null instead.
 */
package com.prilabex.libaimagicmv.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import magicmv.AiMvCreateVModel
import com.prilabex.baselib.viewmodel.j

internal class StartMvTaskCallback(val viewModel: AiMvCreateVModel) : RequestCallback() {

    override fun onFailed(error: String?) {
        viewModel.resultLiveData.j(null)
    }

    override fun onSuccess(model: String?) {
        // The anonymous TypeToken keeps the generic arguments, which a plain class literal would
        // lose to erasure.
        val result = viewModel.signer.fromJson<HttpArgResult<Any, Int>>(
            model, object : TypeToken<HttpArgResult<Any, Int>>() {}.type
        ) ?: run {
            viewModel.resultLiveData.j(null)
            return
        }
        viewModel.resultLiveData.j(result)
    }
}
