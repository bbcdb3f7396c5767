/*
 * Handles a song lookup by id: the response is parsed as a result holding one
 * AiMineCoverSongEntity.MusicList and passed to songBeanById. Null stands for a failed request or
 * a null parse.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class GetSongBeanByIdCallback(private val viewModel: RalneRixSonsVModel) : RequestCallback() {
    override fun onFailed(p0: String?) {
        viewModel.songBeanById.j(null)
    }

    /**
     * The TypeToken names the nested MusicList type, so the payload is a single entry and not the
     * whole AiMineCoverSongEntity used for the mine list.
     */
    override fun onSuccess(p0: String?) {
        // 解析数据
        val httpResult: HttpArgResult<AiMineCoverSongEntity.MusicList, Int>? =
            viewModel.signer.fromJson(
                p0,
                object :
                    TypeToken<HttpArgResult<AiMineCoverSongEntity.MusicList, Int>>() {}.type
            )
        if (httpResult == null) {
            viewModel.songBeanById.j(null)
            return
        }
        viewModel.songBeanById.j(httpResult)
    }

}
