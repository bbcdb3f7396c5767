/*
 * Carries the reply to an example-song list request into the view model's exampleSongs. That is
 * the parsed list result, or null when the request fails or parsing yields nothing.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class ExampleSongListCallback(
    private val viewModel: RalneRixSonsVModel
) : RequestCallback() {

    override fun onFailed(error: String) {
        viewModel.exampleSongs.k(null)
    }

    override fun onSuccess(response: String) {
        val argResult = viewModel.signer.fromJson(response, object : TypeToken<HttpArgResult<List<AiExampleCoverSongEntity>, Int>>() {}.type) as HttpArgResult<List<AiExampleCoverSongEntity>, Int>?
        if (argResult == null) {
            // Null from parsing is passed on the same as a failed request, so observers cannot
            // tell the two apart.
            viewModel.exampleSongs.k(null)
        } else {
            viewModel.exampleSongs.k(argResult)
        }
    }
}
