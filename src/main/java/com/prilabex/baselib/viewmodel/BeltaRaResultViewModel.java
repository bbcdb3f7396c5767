package com.prilabex.baselib.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.base.SignedRequestViewModel;
import app.songs.EditAction;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.entities.beltara.MusicScheduleResult;
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;

/**
 * Each piece of editing state lives in its own LiveData, so cover, MV, schedule and type can be
 * observed separately.
 */
public class BeltaRaResultViewModel extends SignedRequestViewModel {
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<EditAction> coverEvent = new MutableLiveData<>();
    public final MutableLiveData<EditAction> mvEvent = new MutableLiveData<>();
    public final MutableLiveData<MusicScheduleResult> scheduleResult = new MutableLiveData<>();
    public final MutableLiveData<String> songName = new MutableLiveData<>();
    public final MutableLiveData<String> coverUrl = new MutableLiveData<>();
    public final MutableLiveData<BeltaRaCoverHistoryListEntity.ListBean> coverBean = new MutableLiveData<>();
    public final MutableLiveData<String> mvUrl = new MutableLiveData<>();
    public final MutableLiveData<BeltaRaMvListEntity.ListBean> mvBean = new MutableLiveData<>();
    public final MutableLiveData<String> typeName = new MutableLiveData<>();

    public final void postCover(EditAction editAction) {
        this.coverEvent.setValue(editAction);
    }

    /**
     * The type is stored as its decimal string, e.g. 3 becomes "3", so observers of typeName must
     * parse it back to compare numbers.
     */
    public final void postType(int type) {
        this.typeName.setValue(String.valueOf(type));
    }

    public final void postMv(EditAction editAction) {
        this.mvEvent.setValue(editAction);
    }
}
