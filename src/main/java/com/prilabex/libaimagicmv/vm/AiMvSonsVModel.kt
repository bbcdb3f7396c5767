/*
 * Keeps the LiveData that screens observe for AI MV songs and config, and sends two form requests
 * itself. Each request adds appCode and the encoded param, parses the reply with signer on the
 * network thread, and posts one value. The three song fields are filled by the callback classes in
 * this package that take this model.
 */
package com.prilabex.libaimagicmv.vm

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl
import app.base.SignedRequestViewModel
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.baselib.entities.aimv.AiMvConfigurationEntity
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import okhttp3.FormBody

class AiMvSonsVModel : SignedRequestViewModel() {
    /**
     * Filled by ExampleSongListCallback; mineSongList is filled by MineSongListCallback and
     * songBeanById by SongBeanByIdCallback. Null means the request failed or the reply did not
     * parse.
     */
    @JvmField val exampleSongList = MutableLiveData<HttpArgResult<List<AiExampleCoverSongEntity>, Int>?>()
    @JvmField val mineSongList = MutableLiveData<HttpArgResult<AiMineCoverSongEntity, Int>?>()
    @JvmField val songBeanById = MutableLiveData<HttpArgResult<AiMineCoverSongEntity.MusicList, Int>?>()

    // MV配置
    @JvmField val systemMvConfig = MutableLiveData<HttpArgResult<AiMvConfigurationEntity, Int>?>()

    /**
     * Written only by deleteAvatar. Since failure posts 0, observers cannot tell a failed delete
     * from a delete of id 0.
     */
    @JvmField val resultCode = MutableLiveData<Int>()


    // 系统
    fun getSystemMvConfig() {
        val params = getEncodedAcsParam()

        val formBody = FormBody.Builder()
            .add("appCode", "your-app-code")
            .add("param", params)
            .build()

        // Unlike deleteAvatar, this call goes through getEnqueue, though it also passes a form
        // body.
        DataService.getEnqueue(
            BackendUrl.url("https://api.example/papp/ai_mv/system_sample"),
            formBody,
            object : RequestCallback() {
                override fun onFailed(errMsg: String?) {
                    // The callback runs on okhttp's thread, so the value is posted to the main
                    // thread.
                    systemMvConfig.postValue(null)
                }

                override fun onSuccess(t: String?) {
                    val result: HttpArgResult<AiMvConfigurationEntity, Int>? = signer.fromJson(
                        t,
                        object : TypeToken<HttpArgResult<AiMvConfigurationEntity, Int>?>() {}.type
                    )
                    // Both branches post the parsed value, so a reply that parses to null reaches
                    // observers the same way a network failure does.
                    when (result) {
                        null -> systemMvConfig.postValue(null)
                        else -> systemMvConfig.postValue(result)
                    }
                }
            })
    }

    /**
     * Deletes the custom avatar id (/papp/del_userprofile). resultCode gets id once the server
     * took it, else 0.
     */
    fun deleteAvatar(id: Int) {
        val formBody = FormBody.Builder()
            .add("appCode", "your-app-code")
            .add("param", getEncodedAcsParam())
            .add("id", id.toString())
            .build()
        DataService.postEnqueue(
            BackendUrl.url("https://api.example/papp/del_userprofile"),
            formBody,
            object : RequestCallback() {
                override fun onFailed(errMsg: String?) {
                    resultCode.postValue(0)
                }

                override fun onSuccess(t: String?) {
                    val result: HttpArgResult<Any, Int>? = signer.fromJson(
                        t,
                        object : TypeToken<HttpArgResult<Any, Int>?>() {}.type
                    )
                    // Only code 1 counts as success. For id 42, a reply with code 1 posts 42,
                    // while any other code or an unparsable reply posts 0.
                    resultCode.postValue(if (result != null && result.code == 1) id else 0)
                }
            })
    }
}
