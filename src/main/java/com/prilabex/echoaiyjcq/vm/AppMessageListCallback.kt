/*
 * Feeds the tip list reply into AppMessageViewModel.messages. A network failure is reported under
 * "usertiplist" and posts null. A body that cannot be parsed posts null with no report. A parsed
 * result is posted whatever its code, and a code other than 1 is also reported with its msg and
 * code.
 */
package com.prilabex.echoaiyjcq.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.BeltaRaAppMessageEntity
import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.net.HttpResult
import com.prilabex.baselib.net.RequestCallback

class AppMessageListCallback(val viewModel: AppMessageViewModel) : RequestCallback() {
    override fun onFailed(message: String?) {
        AppStateManager.reportError("usertiplist", message)
        viewModel.messages.postValue(null)
    }

    override fun onSuccess(body: String?) {
        val httpResult: HttpResult<List<BeltaRaAppMessageEntity>>? =
            viewModel.signer.fromJson<HttpResult<List<BeltaRaAppMessageEntity>>>(
                body,
                object : TypeToken<HttpResult<List<BeltaRaAppMessageEntity>>>() {}.type
            )
        if (httpResult == null) {
            viewModel.messages.postValue(null)
            return
        }
        val code = httpResult.code
        if(code != 1) {
            AppStateManager.reportErrorWithParam("usertiplist", httpResult.msg, "&code=" + code)
        }
        viewModel.messages.postValue(httpResult)
    }
}
