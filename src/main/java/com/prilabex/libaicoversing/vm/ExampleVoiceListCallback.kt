/*
 * Parses the example voice list reply with the view model's signer and passes the result to
 * exampleVoices through k. A failed request and a body that cannot be parsed both pass null, so
 * the two look the same. A parsed result is passed whatever its code.
 */
package com.prilabex.libaicoversing.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverVoiceEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.baselib.viewmodel.k

class ExampleVoiceListCallback(val viewModel: RalneRixExampleVoiceVModel) : RequestCallback() {

    override fun onFailed(message: String?) {
        viewModel.exampleVoices.k(null)
    }

    override fun onSuccess(body: String?) {
        val httpResult: HttpArgResult<List<AiExampleCoverVoiceEntity>, Int>? =
            viewModel.signer.fromJson<HttpArgResult<List<AiExampleCoverVoiceEntity>, Int>>(
                body,
                object :
                    TypeToken<HttpArgResult<List<AiExampleCoverVoiceEntity>, Int>?>() {}.type
            )
        if (httpResult == null) {
            viewModel.exampleVoices.k(null)
            return
        }
        viewModel.exampleVoices.k(httpResult)
    }
}
