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
    val stateA = MutableLiveData<Boolean>()
    val stateB = MutableLiveData<Boolean>()
    val stateC = MutableLiveData<Boolean>()
    val stateD = MutableLiveData<Boolean>()
    val stateE = MutableLiveData<Boolean>()
    val stateF = MutableLiveData<Boolean>()
    val stateG = MutableLiveData<Boolean>()
    val songLiveA: MutableLiveData<AiBottomSongPlayEntity> = MutableLiveData<AiBottomSongPlayEntity>()
    val songLiveB: MutableLiveData<AiBottomSongPlayEntity> =
        MutableLiveData<AiBottomSongPlayEntity>()
    /**
     * indexLiveData holds no index until first set.
     */
    val indexLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    val stateH = MutableLiveData<Boolean>()

    val songLiveC: MutableLiveData<AiBottomSongPlayEntity> =
        MutableLiveData<AiBottomSongPlayEntity>()
}
