/*
 * Hands the reply for one covered song to the model's songBeanById, with null on failure.
 */
package com.prilabex.libaimagicmv.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

/**
 * 系统返回用户翻唱过的某首歌曲结果处理
 */
class SongBeanByIdCallback(private val model: AiMvSonsVModel) : RequestCallback() {
    override fun onFailed(errMsg: String?) {
        // This uses setValue rather than postValue, so the value is set at once, and LiveData
        // needs the call to come on the main thread.
        model.songBeanById.setValue(null)
    }

    override fun onSuccess(t: String?) {
        val result: HttpArgResult<AiMineCoverSongEntity.MusicList, Int>? = model.signer.fromJson(
            t,
            object : TypeToken<HttpArgResult<AiMineCoverSongEntity.MusicList, Int>>() {}.type
        )
        when (result) {
            null -> model.songBeanById.setValue(null)
            else -> model.songBeanById.setValue(result)
        }
    }
}
