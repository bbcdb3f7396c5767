/*
 * Handles the reply to an MV removal request for AiMvHistoryViewModel. A failed call or a body
 * that signer.fromJson returns null for posts null to removeMvResult. A parsed reply is posted as
 * it is, except that code 1 swaps msg for the ids string given at construction.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class RemoveMvVideoByIdsCallback(vModel: AiMvHistoryViewModel, ids: String) : RequestCallback() {
    private val mViewModel: AiMvHistoryViewModel = vModel
    private val ids: String = ids

    override fun onFailed(error: String?) {
        mViewModel.removeMvResult.k(null)
    }

    override fun onSuccess(response: String) {
        val typeToken = object : TypeToken<HttpArgResult<Any, Int>>() {}.type
        val result: HttpArgResult<Any, Int>?
        result = mViewModel.signer.fromJson(response, typeToken)
        if (result == null) {
            mViewModel.removeMvResult.k(null)
            return
        }
        // on success the removed ids are handed back through msg
        if (result.code == 1) {
            result.msg = ids
        }
        mViewModel.removeMvResult.k(result)
    }
}
