/*
 * Handles the music video history progress request and posts the parsed BeltaRaMvListEntity result
 * to mvHistoryProgress. Null is posted when the request fails or the parse returns null.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class GetMusicMvHistoryProgressCallback(private val viewModel: AiMvHistoryViewModel) :
    RequestCallback() {
    override fun onFailed(v: String?) {
        viewModel.mvHistoryProgress.postValue(null)
    }

    override fun onSuccess(v: String?) {
        val httpResult: HttpArgResult<BeltaRaMvListEntity, Int>? = viewModel.signer.fromJson(
            v, object :
                TypeToken<HttpArgResult<BeltaRaMvListEntity, Int>>() {}.type
        )
        // Both branches post, so each call to onSuccess delivers exactly one value to
        // mvHistoryProgress.
        if (httpResult != null) {
            viewModel.mvHistoryProgress.postValue(httpResult)
        } else {
            viewModel.mvHistoryProgress.postValue(null)
        }
    }
}
