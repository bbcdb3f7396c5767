/*
 * Parses a song-detail response with the view model's signer and posts it to songDetailResult. It
 * posts null when the request fails or when parsing yields null.
 */
package com.prilabex.libaimusic.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity
import com.prilabex.baselib.net.HttpResult
import com.prilabex.baselib.net.RequestCallback

class SongBeanCallback(private val viewModel: BeltaRaTaskViewModel) : RequestCallback() {

    override fun onFailed(message: String) {
        viewModel.songDetailResult.postValue(null)
    }

    override fun onSuccess(response: String) {
        val data: HttpResult<BeltaRaDetailEntity> = (viewModel.signer.fromJson(
            response,
            object : TypeToken<HttpResult<BeltaRaDetailEntity>>() {}.type
        ) ?: run {
            viewModel.songDetailResult.postValue(null)
            return
        })

        // Unlike the task callbacks, no args tag is set; the parsed HttpResult is posted as it is.
        viewModel.songDetailResult.postValue(data)
    }
}
