/*
 * Receives the voice upload reply for VoiceHandleViewModel, parses it with that view model's
 * signer into an upload entity result, and passes it to uploadResult through k. A failed request
 * and a body that cannot be parsed both pass null. A parsed result is passed whatever its code.
 */
package com.prilabex.libaicoversing.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiUploadVoiceEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import voicehandle.VoiceHandleViewModel
import com.prilabex.baselib.viewmodel.k

class UploadMineVoiceCallback(val viewModel: VoiceHandleViewModel) : RequestCallback() {
    override fun onFailed(message: String?) {
        viewModel.uploadResult.k(null)
    }

    override fun onSuccess(body: String?) {
        val httpResult: HttpArgResult<AiUploadVoiceEntity, Int>? =
            viewModel.signer.fromJson<HttpArgResult<AiUploadVoiceEntity, Int>?>(body,
                object : TypeToken<HttpArgResult<AiUploadVoiceEntity, Int>?>() {}.type)
        if (httpResult == null) {
            viewModel.uploadResult.k(null)
            return
        }
        viewModel.uploadResult.k(httpResult)
    }

}
