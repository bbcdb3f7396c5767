/*
 * Hands the reply to the example song request to the model's exampleSongList, and posts null when
 * the request fails.
 */
package com.prilabex.libaimagicmv.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

/**
 * 系统返回例歌结果处理
 */
class ExampleSongListCallback(private val model: AiMvSonsVModel) : RequestCallback() {
    override fun onFailed(errMsg: String?) {
        model.exampleSongList.postValue(null)
    }

    override fun onSuccess(t: String?) {
        // Parsed with the model's signer. The TypeToken keeps the list's element type, so Gson
        // builds AiExampleCoverSongEntity items.
        val result: HttpArgResult<List<AiExampleCoverSongEntity>, Int>? = model.signer.fromJson(
            t,
            object : TypeToken<HttpArgResult<List<AiExampleCoverSongEntity>, Int>>() {}.type
        )
        when (result) {
            null -> model.exampleSongList.postValue(null)
            else -> model.exampleSongList.postValue(result)
        }
    }
}
