/*
 * Parses the song-detail response into HttpResult<BeltaRaDetailEntity> and passes it to j on
 * songDetail; a failed request or a null parse passes null instead.
 */
package com.prilabex.libaimusic.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity
import com.prilabex.baselib.net.HttpResult
import com.prilabex.baselib.net.RequestCallback

internal class SongBeanByIdCallback(val viewModel: BeltaRaTaskViewModel) : RequestCallback() {

    override fun onFailed(error: String?) {
        viewModel.songDetail.j(null)
    }

    override fun onSuccess(model: String?) {
        // A null from fromJson takes the run branch, which passes null and returns before the
        // final call.
        val result = viewModel.signer.fromJson<HttpResult<BeltaRaDetailEntity>>(
            model, object : TypeToken<HttpResult<BeltaRaDetailEntity>>() {}.type
        ) ?: run {
            viewModel.songDetail.j(null)
            return
        }
        viewModel.songDetail.j(result)
    }
}
