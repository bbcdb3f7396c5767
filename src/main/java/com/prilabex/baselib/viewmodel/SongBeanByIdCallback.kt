/*
 * Feeds the reply to a song lookup into the view model's songBean. That is the parsed MusicList
 * result, or null when the request fails or the body does not parse.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class SongBeanByIdCallback(
    private val viewModel: RalneRixSonsVModel
) : RequestCallback() {

    override fun onFailed(error: String) {
        viewModel.songBean.k(null)
    }

    override fun onSuccess(response: String) {
        // The payload type is the nested AiMineCoverSongEntity.MusicList, matching the songBean
        // field's type.
        val argResult = viewModel.signer.fromJson(response, object : TypeToken<HttpArgResult<AiMineCoverSongEntity.MusicList, Int>>() {}.type) as HttpArgResult<AiMineCoverSongEntity.MusicList, Int>?
        if (argResult == null) {
            viewModel.songBean.k(null)
        } else {
            viewModel.songBean.k(argResult)
        }
    }
}
