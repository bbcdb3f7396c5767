/*
 * Parses the user's own cover song response as a result of AiMineCoverSongEntity with an Int and
 * passes it to mineSongList. Null is passed when the request fails or parsing yields nothing.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class GetMineSongListCallback(private val viewModel: RalneRixSonsVModel) : RequestCallback() {
    override fun onFailed(p0: String?) {
        viewModel.mineSongList.j(null)

    }

    override fun onSuccess(p0: String?) {
        // 解析数据
        val httpResult: HttpArgResult<AiMineCoverSongEntity, Int>? =
            viewModel.signer.fromJson(
                p0,
                object :
                    TypeToken<HttpArgResult<AiMineCoverSongEntity, Int>>() {}.type
            )
        // Both null cases reach mineSongList as the same null, so from that value alone a failure
        // looks like an empty parse.
        if (httpResult == null) {
            viewModel.mineSongList.j(null)
            return
        }
        viewModel.mineSongList.j(httpResult)

    }
}
