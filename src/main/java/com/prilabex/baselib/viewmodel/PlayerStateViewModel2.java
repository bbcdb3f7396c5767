/*
 * Keeps player state as LiveData: a playing flag, progress, the current song name and volume. It
 * also holds a main-looper Handler, which background callbacks such as MusicRenameCallback use to
 * apply their results on the main thread. PostFloatRunnable updates volume with postValue, while
 * setPlaying uses setValue.
 */
package com.prilabex.baselib.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.base.SignedRequestViewModel;
import app.pay2.DeviceHelper;

public final class PlayerStateViewModel2 extends SignedRequestViewModel {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public MutableLiveData<Boolean> playing = new MutableLiveData<>();
    public MutableLiveData<Integer> progress;
    public MutableLiveData<String> currentSong;
    public MutableLiveData<Float> volume;

    public PlayerStateViewModel2() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.progress = new MutableLiveData<>();
        this.currentSong = new MutableLiveData<>();
        this.volume = new MutableLiveData<>();
    }

    /**
     * The flag is logged, then set with setValue, so this must run on the main thread.
     */
    public final void setPlaying(boolean flag) {
        DeviceHelper.logInfo("设置是否播放 = " + flag);
        this.playing.setValue(Boolean.valueOf(flag));
    }
}
