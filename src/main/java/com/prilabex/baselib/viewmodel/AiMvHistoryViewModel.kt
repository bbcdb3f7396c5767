/*
 * Loads a user's AI MV records from one record endpoint in two ways and exposes the outcomes as
 * LiveData fields that the callbacks in this package fill. getMusicMvHistory sends a zero id with
 * the caller's lastId and handles the reply inline into mvHistory. getMusicMvHistoryProgress sends
 * the given id with a zero lastId and hands the reply to GetMusicMvHistoryProgressCallback.
 * removeMvResult and retryMvResult are written by RemoveMvVideoByIdsCallback and
 * RetryMvVideoTaskByIdCallback, which reach the signer through this view model. Each request is
 * enqueued, so its result arrives later and nothing here waits for it.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl
import app.base.SignedRequestViewModel
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import okhttp3.FormBody

class AiMvHistoryViewModel : BeltaRaResultViewModel() {
    @JvmField
    val removeMvResult: MutableLiveData<HttpArgResult<Any, Int>?> = MutableLiveData()
    @JvmField
    val retryMvResult: MutableLiveData<HttpArgResult<Any, Int>?> = MutableLiveData()
    @JvmField
    val mvHistory: MutableLiveData<HttpArgResult<BeltaRaMvListEntity, Int>?> = MutableLiveData()
    @JvmField
    val mvHistoryProgress: MutableLiveData<HttpArgResult<BeltaRaMvListEntity, Int>?> =
        MutableLiveData()

    fun getMusicMvHistory(lastId: Int) {
        val acsParam = SignedRequestViewModel.getEncodedAcsParam()
        val initialBody = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("param", acsParam)
            .add("id", "0")
        // lastId is sent as its decimal text, so 25 becomes "25", while the id field stays "0" for
        // this list request.
        val body = initialBody.add("lastId", lastId.toString()).build()
        DataService.getEnqueue(BackendUrl.url("https://app.168play.cn/papp/mv_record"),
            body, object : RequestCallback() {
                override fun onFailed(error: String?) {
                    mvHistory.k(null)
                }

                override fun onSuccess(response: String) {
                    val typeToken =
                        object : TypeToken<HttpArgResult<BeltaRaMvListEntity, Int>>() {}.type
                    val result: HttpArgResult<BeltaRaMvListEntity, Int>?
                    result = signer.fromJson(response, typeToken)
                    if (result == null) {
                        mvHistory.k(null)
                        return
                    }
                    mvHistory.k(result)
                }
            })
    }

    /** The record of a making MV, for its progress (see GetMusicMvHistoryProgressCallback). */
    fun getMusicMvHistoryProgress(id: Int) {
        val body = FormBody.Builder().add("appCode", "echoaimusic")
            .add("param", SignedRequestViewModel.getEncodedAcsParam()).add("id", id.toString()).add("lastId", "0").build()
        DataService.getEnqueue(BackendUrl.url("https://app.168play.cn/papp/mv_record"), body,
            GetMusicMvHistoryProgressCallback(this))
    }
}
