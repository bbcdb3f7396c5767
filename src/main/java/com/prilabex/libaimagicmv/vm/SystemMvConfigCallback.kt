package com.prilabex.libaimagicmv.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.aimv.AiMvConfigurationEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

/**
 * Fills viewModel.systemMvConfig with the parsed configuration; a failed request and a body that parses
 * to null both give null.
 */
internal class SystemMvConfigCallback(val viewModel: AiMvSonsVModel) : RequestCallback() {

    override fun onFailed(error: String?) {
        viewModel.systemMvConfig.postValue(null)
    }

    override fun onSuccess(model: String?) {
        val result = viewModel.signer.fromJson<HttpArgResult<AiMvConfigurationEntity, Int>>(
            model, object : TypeToken<HttpArgResult<AiMvConfigurationEntity, Int>>() {}.type
        ) ?: run {
            viewModel.systemMvConfig.postValue(null)
            return
        }
        viewModel.systemMvConfig.postValue(result)
    }
}
