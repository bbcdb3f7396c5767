/*
 * Requests pre-generated ideas for a numeric type and publishes them through ideaResult, where
 * null means no usable result. getIdeaList enqueues a signed request, and its callback parses the
 * body with the inherited signer. When parsing works, the callback stamps the result with the type
 * that was asked for before posting it.
 */
package com.prilabex.libaimusic.vm

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl
import app.base.SignedRequestViewModel
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import com.prilabex.libaimusic.entities.BeltaRaIdeaEntity
import okhttp3.FormBody

/**
 *灵感预生成接口
 **/
class BeltaRaIdeaViewModel : SignedRequestViewModel() {

    //灵感预生成结果返回
    @JvmField val ideaResult = MutableLiveData<HttpArgResult<BeltaRaIdeaEntity, Int>>()

    /**
     * 灵感预生成
     */
    fun getIdeaList(type: Int) {

        // The type goes in as a form field, so getIdeaList(3) sends type=3 to the pre-inspiration
        // endpoint.
        val body = FormBody.Builder().add("type", "$type").build()
        DataService.getEnqueue(BackendUrl.url("https://app.example/papp/ai_audio/pre_inspiration"), body, object : RequestCallback() {
            override fun onSuccess(statusMsg: String?) {
                // A 502 page is posted as null, the same signal onFailed sends.
                if (statusMsg != null && statusMsg.contains("502 Bad Gateway")) {
                    ideaResult.postValue(null)
                    return
                }
                val httpResult = signer.fromJson<HttpArgResult<BeltaRaIdeaEntity, Int>>(
                    statusMsg,
                    object : TypeToken<HttpArgResult<BeltaRaIdeaEntity, Int>>() {}.type
                )
                // The parse gave nothing, so this posts null, the same signal as a failure, and
                // observers need only one null check.
                if (httpResult == null) {
                    ideaResult.postValue(null)
                    return
                }
                // Copies the requested type into args so observers can tell which request a result
                // answers when calls for several types overlap.
                httpResult.args = type
                //创作灵感的返回
                ideaResult.postValue(httpResult)
            }

            override fun onFailed(statusMsg: String?) {
                ideaResult.postValue(null)
            }
        })
    }


}
