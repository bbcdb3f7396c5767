/*
 * Holds playback state in one LiveData. Callers get the instance through obtain, so all callers
 * that pass the same ViewModelStoreOwner share one audioPlayState.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.base.SignedRequestViewModel
import com.prilabex.baselib.entities.AudioPlayState

/**
 * 通过 [audioPlayState] 共享播放状态（[AudioPlayState]），由 [obtain] 从宿主获取。
 */
class AudioPlayViewModel : SignedRequestViewModel() {

    @JvmField
    val audioPlayState: MutableLiveData<AudioPlayState> = MutableLiveData<AudioPlayState>()

    companion object {
        @JvmStatic
        fun obtain(lifecycleOwner: ViewModelStoreOwner): AudioPlayViewModel {
            // ViewModelProvider.get keys by class, so repeated calls with one owner return the
            // same instance until that owner's store is cleared.
            return ViewModelProvider(
                lifecycleOwner,
                ReflectViewModelFactory()
            ).get(AudioPlayViewModel::class.java)
        }
    }
}
