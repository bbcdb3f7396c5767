/*
 * Parses a server reply with the view model's signer and passes the outcome to its renameResult
 * through j. A failed request or a body that parses to null both pass null. A parsed reply is
 * passed on whatever its code.
 */
package com.prilabex.libaicoversing.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

import cover.AiCoverOperationVModel
import com.prilabex.baselib.viewmodel.j

class RenameCoverSongCallback(private val viewModel: AiCoverOperationVModel, private val message: String) : RequestCallback() {
    override fun onFailed(msg: String) {
        viewModel.renameResult.j(null)
    }

    override fun onSuccess(json: String) {
        val dataResult = viewModel.signer.fromJson(
            json,
            object : TypeToken<HttpArgResult<Any, Int>?>() {}.type
        ) as HttpArgResult<Any, Int>?
        if (dataResult == null) {
            viewModel.renameResult.j(null)
            return
        }
        // When the code is 1, msg is replaced by the message given at construction. Any other code
        // keeps the server's msg.
        if (dataResult.code == 1) {
            dataResult.msg = message
        }
        viewModel.renameResult.j(dataResult)
    }
}
