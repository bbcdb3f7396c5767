/*
 * Loads one page of the user's points usage records and publishes it through pointHistory. A
 * loading flag drops overlapping calls until the current request ends on either path. The request
 * sends the encoded acs parameter, the last record id and a fixed page size of 10. A parsed reply
 * is tagged in args with whether it is the first page, and it is posted even when its code signals
 * failure.
 */
package com.prilabex.echoaiyjcq.vm

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl
import app.base.SignedRequestViewModel
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.AiPointsHistoryEntity
import com.prilabex.baselib.mgr.AppStateManager
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import okhttp3.FormBody

class AiPointHistoryViewModel : SignedRequestViewModel() {
    private var loading = false
    val pointHistory: MutableLiveData<HttpArgResult<List<AiPointsHistoryEntity>, Boolean>> =
        MutableLiveData<HttpArgResult<List<AiPointsHistoryEntity>, Boolean>>()

    fun getPointHistoryList(lastId: String) {
        // A second call while a request is in flight is ignored, not queued, so the caller has to
        // ask again after pointHistory changes.
        if (loading) return
        loading = true
        val encodedAcsParam = SignedRequestViewModel.getEncodedAcsParam()
        val requestBody: FormBody = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("param", encodedAcsParam)
            .add("lastId", lastId)
            .add("size", "10")
            .build()
        DataService.postEnqueue(BackendUrl.url("https://api.service.example/aibox/points_use_record"), requestBody, object : RequestCallback() {
            override fun onFailed(message: String?) {
                loading = false
                // Observers get null for a network failure, the same value they get for a body
                // that cannot be parsed.
                pointHistory.postValue(null)
                AppStateManager.reportError("points_use_record", message)
            }

            override fun onSuccess(body: String?) {
                val httpResult: HttpArgResult<List<AiPointsHistoryEntity>, Boolean>? =
                    signer.fromJson<HttpArgResult<List<AiPointsHistoryEntity>, Boolean>>(
                        body,
                        object : TypeToken<HttpArgResult<List<AiPointsHistoryEntity>, Boolean>>() {}.type
                    )
                loading = false
                if (httpResult == null) {
                    pointHistory.postValue(null)
                    return
                }
                val code = httpResult.code
                // 是否为第一页
                httpResult.args = lastId == "0"
                if (code != 1) {
                    AppStateManager.reportErrorWithParam("points_use_record", httpResult.msg, "&code=" + code)
                }
                pointHistory.postValue(httpResult)
            }
        })
    }
}
