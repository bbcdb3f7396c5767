/*
 * Holds the cover-song lists and a single song lookup as three LiveData fields, each also exposed
 * under a second name that points at the same object. Only the mine-song list is requested here.
 * getMineSongList posts a form with the app code, an encoded acs param and an empty lastTime, and
 * its inline callback writes the parsed reply, or null, into mineSongs. exampleSongs and songBean
 * are written by ExampleSongListCallback and SongBeanByIdCallback, which take this view model and
 * reach into its fields.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilabex.baselib.net.BackendUrl
import app.base.SignedRequestViewModel
import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity
import com.prilabex.baselib.net.DataService
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback
import okhttp3.FormBody
import okhttp3.RequestBody

class RalneRixSonsVModel : SignedRequestViewModel() {

    @JvmField
    val exampleSongs = MutableLiveData<HttpArgResult<List<AiExampleCoverSongEntity>, Int>?>()
    @JvmField
    val mineSongs = MutableLiveData<HttpArgResult<AiMineCoverSongEntity, Int>?>()
    @JvmField
    val songBean = MutableLiveData<HttpArgResult<AiMineCoverSongEntity.MusicList, Int>?>()

    /**
     * The same LiveData under the names GetExampleSongListCallback, GetMineSongListCallback and
     * GetSongBeanByIdCallback use.
     */
    @JvmField
    val exampleSongList = exampleSongs
    /**
     * Assigned at construction, so it is the same object as mineSongs, not a copy; a value set
     * through either name shows on both.
     */
    @JvmField
    val mineSongList = mineSongs
    @JvmField
    val songBeanById = songBean

    fun getMineSongList() {
        val acs = getEncodedAcsParam()
        val body: RequestBody = FormBody.Builder()
            .add("appCode", "echoaimusic")
            .add("acsparam", acs)
            .add("lastTime", "")
            .build()

        DataService.postEnqueue(
            BackendUrl.url("https://app.example/papp/ai_audio/cover_music/music_list"),
            body,
            object : RequestCallback() {
                override fun onFailed(error: String) {
                    mineSongs.k(null)
                }

                override fun onSuccess(response: String) {
                    val parsed = signer.fromJson(response, object : TypeToken<HttpArgResult<AiMineCoverSongEntity, Int>>() {}.type) as HttpArgResult<AiMineCoverSongEntity, Int>?
                    if (parsed == null) {
                        mineSongs.k(null)
                    } else {
                        mineSongs.k(parsed)
                    }
                }
            }
        )
    }

    /**
     * Another name for getMineSongList; both send the same request.
     */
    fun getMineCoverSongs() = getMineSongList()
}
