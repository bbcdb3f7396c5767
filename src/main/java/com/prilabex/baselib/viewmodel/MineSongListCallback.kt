/*
 * Carries the reply to a mine-song list request into the view model's mineSongs. That is the
 * parsed result, or null when the request fails or parsing yields nothing.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class MineSongListCallback(
    private val viewModel: RalneRixSonsVModel
) : RequestCallback() {

    override fun onFailed(error: String) {
        viewModel.mineSongs.k(null)
    }

    override fun onSuccess(response: String) {
        // The payload is one AiMineCoverSongEntity, not a list, unlike the example-song reply.
        val argResult = viewModel.signer.fromJson(response, object : TypeToken<HttpArgResult<AiMineCoverSongEntity, Int>>() {}.type) as HttpArgResult<AiMineCoverSongEntity, Int>?
        if (argResult == null) {
            viewModel.mineSongs.k(null)
        } else {
            viewModel.mineSongs.k(argResult)
        }
    }
}
