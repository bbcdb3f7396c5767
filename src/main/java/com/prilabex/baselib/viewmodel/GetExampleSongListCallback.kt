/*
 * Parses the example song list response into a result that wraps a list of
 * AiExampleCoverSongEntity, then passes it to the song view model's exampleSongList. Null is
 * passed if the request fails or the parse gives null.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class GetExampleSongListCallback(private val viewModel: RalneRixSonsVModel) : RequestCallback() {
    override fun onFailed(p0: String?) {
        viewModel.exampleSongList.j(null)
    }

    /**
     * Parsing goes through the view model's signer with a TypeToken, so the list's element type is
     * kept despite erasure.
     */
    override fun onSuccess(p0: String?) {
        // 解析数据
        val httpResult: HttpArgResult<List<AiExampleCoverSongEntity>, Int>? =
            viewModel.signer.fromJson(
                p0,
                object :
                    TypeToken<HttpArgResult<List<AiExampleCoverSongEntity>, Int>>() {}.type
            )
        if (httpResult == null) {
            viewModel.exampleSongList.j(null)
            return
        }
        viewModel.exampleSongList.j(httpResult)
    }

}
