/*
 * Parses the response to a cover singing task request and passes it to the history view model's
 * coverSingTaskResult. Null is passed instead when the request fails, so the view model gets a
 * value in every case.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class GetCoverSingTaskResultCallback(private val viewModel: RalneRixSingHistoryViewModel) :
    RequestCallback() {
    override fun onFailed(p0: String?) {
        viewModel.coverSingTaskResult.j(null)
    }

    override fun onSuccess(p0: String?) {
        // 解析数据
        val httpResult: HttpArgResult<BeltaRaCoverHistoryListEntity.ListBean, Int>? =
            viewModel.signer.fromJson(
                p0,
                object : TypeToken<HttpArgResult<BeltaRaCoverHistoryListEntity.ListBean, Int>>() {}.type
            )
        // A null parse result is forwarded as null, which is the same value onFailed sends.
        if (httpResult == null) {
            viewModel.coverSingTaskResult.j(null)
            return
        }
        viewModel.coverSingTaskResult.j(httpResult)
    }
}
