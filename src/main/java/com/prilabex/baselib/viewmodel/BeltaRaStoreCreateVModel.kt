/*
 * Drives the AI music store page by fetching a hot list and the first page of the sale list from
 * two endpoints, and publishing each reply, or null, into its own LiveData. Both requests are
 * multipart POSTs carrying getEncodedRequestData under acsparam. Each is enqueued on its own, so
 * refresh does not control which reply lands first. saleSongs is shared with
 * SaleSongsNextMoreListCallback, which writes its replies into the same field, so an observer sees
 * those replies and first-page replies through one stream.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl
import app.base.SignedRequestViewModel
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.aimusicstore.HotMusicItem
import com.prilabex.baselib.entities.aimusicstore.SaleMusicItemEntity
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import okhttp3.MultipartBody

class BeltaRaStoreCreateVModel : SignedRequestViewModel() {
    @JvmField
    val hotSongs: MutableLiveData<HttpArgResult<List<HotMusicItem>, Int>?> = MutableLiveData()
    @JvmField
    val saleSongs: MutableLiveData<HttpArgResult<SaleMusicItemEntity, Int>?> = MutableLiveData()
    @JvmField
    var page = 1

    /** Reloads both store lists, as the store page does when it is shown (after a sale comes back OK). */
    fun refresh() {
        // The sale list is requested before the hot list, but both calls return at once and their
        // replies may arrive in either order.
        getSaleSongsList()
        getHotSongsList()
    }

    fun getHotSongsList() {
        // Unlike the MV history requests, these lists send getEncodedRequestData under the key
        // acsparam rather than getEncodedAcsParam under param.
        val acsParam = getEncodedRequestData()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("acsparam", acsParam)
            .addFormDataPart("appCode", "echoaimusic")
            .build()
        DataService.postEnqueue(BackendUrl.url("https://app.168play.cn/papp/ai_audio/sale_rec_list"),
            body, object : RequestCallback() {
                // A transport failure and a body that signer.fromJson cannot turn into a result both
                // end in k(null), so the two cases share one path.
                override fun onFailed(error: String?) {
                    hotSongs.k(null)
                }

                override fun onSuccess(response: String) {
                    val typeToken =
                        object : TypeToken<HttpArgResult<List<HotMusicItem>, Int>>() {}.type
                    val result: HttpArgResult<List<HotMusicItem>, Int>?
                    result = signer.fromJson(response, typeToken)
                    if (result == null) {
                        hotSongs.k(null)
                        return
                    }
                    hotSongs.k(result)
                }
            })
    }

    fun getSaleSongsList() {
        page = 1
        val acsParam = getEncodedRequestData()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("acsparam", acsParam)
            .addFormDataPart("appCode", "echoaimusic")
            .addFormDataPart("page", page.toString())
            .build()
        DataService.postEnqueue(BackendUrl.url("https://app.168play.cn/papp/ai_audio/sale_list"),
            body, object : RequestCallback() {
                override fun onFailed(error: String?) {
                    saleSongs.k(null)
                }

                override fun onSuccess(response: String) {
                    val typeToken =
                        object : TypeToken<HttpArgResult<SaleMusicItemEntity, Int>>() {}.type
                    val result: HttpArgResult<SaleMusicItemEntity, Int>?
                    result = signer.fromJson(response, typeToken)
                    if (result == null) {
                        saleSongs.k(null)
                        return
                    }
                    saleSongs.k(result)
                }
            })
    }
}
