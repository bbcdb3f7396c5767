/*
 * Holds the play screen's observable state: a playing flag, a music detail result, a song mode and
 * a message, each in a MutableLiveData, plus a Handler bound to the main looper. The network
 * callbacks in this package post their follow-up runnables through that Handler, so the work after
 * each reply runs on the main thread and not on the thread OkHttp calls them on.
 */
package com.prilabex.libaimusic.vm;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.x_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.net.HttpResult;

public final class BeltaRaPlayViewModel extends ViewModel {
    /**
     * MusicRenameCallback and PlayViewModelCallback both post here, so the view model must exist
     * before either callback is built and must outlive the request.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public MutableLiveData<Boolean> playingLiveData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<BeltaRaDetailEntity>> musicDetailLiveData;
    public MutableLiveData<Integer> songModeLiveData;
    public MutableLiveData<String> messageLiveData;

    public BeltaRaPlayViewModel() {
        new MutableLiveData<>();
        musicDetailLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        songModeLiveData = new MutableLiveData<>();
        messageLiveData = new MutableLiveData<>();
    }

    public final void setPlaying(boolean isPlaying) {
        x_2.M("设置是否播放 = " + isPlaying);
        playingLiveData.j(isPlaying);
    }

    /**
     * Subclassing TypeToken keeps the full generic type HttpResult<BeltaRaDetailEntity> past erasure
     * so Gson can read it.
     */
    static class MusicDetailType extends TypeToken<HttpResult<BeltaRaDetailEntity>> {
        MusicDetailType() {
        }
    }
}
