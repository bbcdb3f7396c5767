/*
 * Drives the network calls for cover-task history: loading history, removing, cancelling and
 * retrying tasks. Each method builds a form with the app code and a freshly encoded acs param,
 * then enqueues it through DataService. The outcome lands in that method's own LiveData field,
 * where null means the request failed or the body did not parse. History and remove use inline
 * callbacks. Cancel and retry hand off to CancelCoverSingTaskCallback and
 * RetryCoverSingTaskCallback, which reach back into this object's fields.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import okhttp3.FormBody
import okhttp3.RequestBody

class RalneRixSingHistoryViewModel : BeltaRaResultViewModel() {

    /**
     * Set by getMusicCoverHistory for each reply, or null when the request fails or the body does
     * not parse.
     */
    @JvmField
    val historyResult = MutableLiveData<HttpArgResult<BeltaRaCoverHistoryListEntity, Int>?>()
    // Allocated but never read
    @JvmField
    val templateResult = MutableLiveData<HttpArgResult<BeltaRaCoverHistoryListEntity, Int>>()
    /**
     * Written by CancelCoverSingTaskCallback through its view model reference, so it has to stay
     * reachable from outside this class.
     */
    @JvmField
    val cancelResult = MutableLiveData<HttpArgResult<Any, Int>?>()
    /**
     * Written by RetryCoverSingTaskCallback; unlike cancel and remove, its msg is left as the
     * server sent it.
     */
    @JvmField
    val retryResult = MutableLiveData<HttpArgResult<Any, Int>?>()
    /**
     * Set by removeCoverSingTask; null means the request failed or nothing parsed.
     */
    @JvmField
    val removeResult = MutableLiveData<HttpArgResult<Any, Int>?>()
    /** Filled by GetCoverSingTaskResultCallback. */
    @JvmField
    val coverSingTaskResult = MutableLiveData<HttpArgResult<BeltaRaCoverHistoryListEntity.ListBean, Int>?>()

    /**
     * lastTime is sent unchanged as a form field, and the whole parsed reply, not only its list,
     * goes to historyResult.
     */
    fun getMusicCoverHistory(lastTime: String) {
        val acs = getEncodedAcsParam()
        val body: RequestBody = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("acsparam", acs)
            .add("lastTime", lastTime)
            .build()

        DataService.postEnqueue(
            BackendUrl.url("https://app.example/papp/ai_audio/cover_music/record_list"),
            body,
            object : RequestCallback() {
                override fun onFailed(error: String) {
                    historyResult.k(null)
                }

                override fun onSuccess(response: String) {
                    // A null parse is reported the same way as a failed request.
                    val parsed = signer.fromJson(response, object : TypeToken<HttpArgResult<BeltaRaCoverHistoryListEntity, Int>>() {}.type) as HttpArgResult<BeltaRaCoverHistoryListEntity, Int>?
                    if (parsed == null) {
                        historyResult.k(null)
                    } else {
                        historyResult.k(parsed)
                    }
                }
            }
        )
    }

    /**
     * ids is sent as a single form field, unchanged, so the caller decides its format.
     */
    fun removeCoverSingTask(ids: String) {
        val acs = getEncodedAcsParam()
        val body: FormBody = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("acsparam", acs)
            .add("ids", ids)
            .build()

        // Unlike getMusicCoverHistory, this goes through getEnqueue, with the same kind of form
        // body.
        DataService.getEnqueue(
            BackendUrl.url("https://app.example/papp/ai_audio/cover_music/batch_del"),
            body,
            object : RequestCallback() {
                override fun onFailed(error: String) {
                    removeResult.k(null)
                }

                override fun onSuccess(response: String) {
                    val parsed = signer.fromJson(response, object : TypeToken<HttpArgResult<Any, Int>>() {}.type) as HttpArgResult<Any, Int>?
                    if (parsed == null) {
                        removeResult.k(null)
                    } else {
                        // On success the message carries the removed ids back to observers
                        if (parsed.code == 1) {
                            parsed.msg = ids
                        }
                        removeResult.k(parsed)
                    }
                }
            }
        )
    }

    /**
     * postCover under the name some callers use.
     */
    fun onEditAction(action: app.songs.EditAction) = postCover(action)

    /**
     * Cancels the cover task being made; cancelResult gets the reply (its msg is the task id on
     * success, see CancelCoverSingTaskCallback), or null when the request fails.
     */
    fun cancelCoverSingTask(taskId: String) {
        val body = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("acsparam", getEncodedAcsParam())
            .add("taskId", taskId)
            .build()
        // Unlike the history and remove calls, the URL is joined from ApiConstant.BASE_URL and a
        // path constant instead of going through BackendUrl.url.
        DataService.getEnqueue(
            com.prilabex.baselib.net.ApiConstant.BASE_URL + com.prilabex.baselib.net.ApiConstant.MUSIC_COVER_TASK_CANCEL,
            body, CancelCoverSingTaskCallback(this, taskId)
        )
    }

    /** Makes a failed cover task again; retryResult gets the reply, or null when the request fails. */
    fun retryCoverSingTask(taskId: String) {
        val body = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("acsparam", getEncodedAcsParam())
            .add("taskId", taskId)
            .build()
        // Only the view model is handed over, so the reply reaches retryResult without the task id
        // attached.
        DataService.getEnqueue(
            com.prilabex.baselib.net.ApiConstant.BASE_URL + com.prilabex.baselib.net.ApiConstant.MUSIC_COVER_TASK_RETRY,
            body, RetryCoverSingTaskCallback(this)
        )
    }
}
