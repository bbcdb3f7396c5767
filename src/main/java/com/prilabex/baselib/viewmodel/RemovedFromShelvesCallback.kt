/*
 * Relays a reply into MusicDetailViewModel's deleteResult: null when the call fails or
 * signer.fromJson yields null, otherwise the parsed result unchanged whatever its code, so
 * observers must check code themselves.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class RemovedFromShelvesCallback(vModel: MusicDetailViewModel) : RequestCallback() {
    private val mViewModel: MusicDetailViewModel = vModel

    override fun onFailed(error: String?) {
        mViewModel.deleteResult.k(null)
    }

    override fun onSuccess(response: String) {
        val typeToken =
            object : TypeToken<HttpArgResult<Any, Int>>() {}.type
        val result: HttpArgResult<Any, Int>?
        result = mViewModel.signer.fromJson(response, typeToken)
        if (result == null) {
            mViewModel.deleteResult.k(null)
            return
        }
        mViewModel.deleteResult.k(result)
    }
}
