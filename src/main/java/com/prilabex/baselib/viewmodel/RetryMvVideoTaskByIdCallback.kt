/*
 * Handles the reply to an MV task retry for AiMvHistoryViewModel by posting to retryMvResult: null
 * on a failed call or unparsable body, otherwise the parsed result. On code 1, msg is replaced
 * with the task id as text, so 57 becomes "57".
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class RetryMvVideoTaskByIdCallback(vModel: AiMvHistoryViewModel, taskId: Int) : RequestCallback() {
    private val mViewModel: AiMvHistoryViewModel = vModel
    private val taskId: Int = taskId

    override fun onFailed(error: String?) {
        mViewModel.retryMvResult.k(null)
    }

    override fun onSuccess(response: String) {
        val typeToken = object : TypeToken<HttpArgResult<Any, Int>>() {}.type
        val result: HttpArgResult<Any, Int>?
        result = mViewModel.signer.fromJson(response, typeToken)
        if (result == null) {
            mViewModel.retryMvResult.k(null)
            return
        }
        // on success the retried task id is handed back through msg
        if (result.code == 1) {
            result.msg = taskId.toString()
        }
        mViewModel.retryMvResult.k(result)
    }
}
