package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel
import com.prilabex.baselib.entities.AiBottomSongPlayEntity

/**
 * 播放页命令/状态共享 ViewModel。
 */
class PlayerStateViewModel : SignedRequestViewModel() {

    /**
     * Each LiveData is an independent channel with no initial value. Its value reads null until
     * first set, and a post to one notifies only its own observers.
     */
    @JvmField
    val stateA = MutableLiveData<Boolean>()
    @JvmField
    val stateB = MutableLiveData<Boolean>()
    @JvmField
    val stateC = MutableLiveData<Boolean>()
    @JvmField
    val stateD = MutableLiveData<Boolean>()
    @JvmField
    val stateE = MutableLiveData<Boolean>()
    @JvmField
    val stateF = MutableLiveData<Boolean>()
    @JvmField
    val stateG = MutableLiveData<Boolean>()
    @JvmField
    val songLiveA: MutableLiveData<AiBottomSongPlayEntity> = MutableLiveData<AiBottomSongPlayEntity>()
    @JvmField
    val songLiveB: MutableLiveData<AiBottomSongPlayEntity> =
        MutableLiveData<AiBottomSongPlayEntity>()
    /**
     * indexLiveData holds no index until first set.
     */
    @JvmField
    val indexLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    @JvmField
    val stateH = MutableLiveData<Boolean>()

    @JvmField
    val songLiveC: MutableLiveData<AiBottomSongPlayEntity> =
        MutableLiveData<AiBottomSongPlayEntity>()

    /**
     * The same LiveData under the names some callers use: the bottom player's height/margin (a
     * pixel size) and the song the bottom player plays.
     */
    @JvmField
    val bottomHeight = indexLiveData
    @JvmField
    val bottomMargin = indexLiveData
    @JvmField
    val bottomSongLiveData = songLiveA
    @JvmField
    val bottomSongPlay = songLiveA
    /** stateH under the name the pages that observe it use to clear it once handled. */
    @JvmField
    val resetEvent = stateH

    /**
     * The Mine page's trigger (androidx.activity.d_2 20 posts true to it, a step follows 100 ms
     * later); an independent channel like the others.
     */
    @JvmField
    val trigger = MutableLiveData<Boolean>()

    fun getCSLiveData() = songLiveA

    fun getStateC() = stateC
}
