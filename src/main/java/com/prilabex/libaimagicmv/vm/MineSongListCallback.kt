/*
 * Hands the reply to the request for the user's covered songs to the model's mineSongList, and
 * posts null on failure.
 */
package com.prilabex.libaimagicmv.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

/**
 * 系统返回用户翻唱过的歌曲结果处理
 */
class MineSongListCallback(private val model: AiMvSonsVModel) : RequestCallback() {
    override fun onFailed(errMsg: String?) {
        model.mineSongList.postValue(null)
    }

    override fun onSuccess(t: String?) {
        val result: HttpArgResult<AiMineCoverSongEntity, Int>? = model.signer.fromJson(
            t,
            object : TypeToken<HttpArgResult<AiMineCoverSongEntity, Int>>() {}.type
        )
        // A reply that parses to null and a failed request both post null, so observers see a
        // single case for both.
        when (result) {
            null -> model.mineSongList.postValue(null)
            else -> model.mineSongList.postValue(result)
        }
    }
}
