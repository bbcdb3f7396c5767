package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.aimusicstore.MusicDetailsItem
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

/**
 * Routes a detail response into detailResult. A failed request and a body that signer.fromJson
 * returns null for both end in k(null).
 */
class MusicDetailsCallback(vModel: MusicDetailViewModel) : RequestCallback() {

    private val mViewModel: MusicDetailViewModel = vModel

    override fun onFailed(error: String?) {
        mViewModel.detailResult.k(null)
    }

    override fun onSuccess(response: String) {
        val typeToken =
            object : TypeToken<HttpArgResult<MusicDetailsItem, Int>>() {}.type
        val result: HttpArgResult<MusicDetailsItem, Int>?
        result = mViewModel.signer.fromJson(response, typeToken)
        if (result == null) {
            mViewModel.detailResult.k(null)
            return
        }
        mViewModel.detailResult.k(result)
    }
}
