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
    /**
     * coverUrl under the name the cover history page uses: it is set once a cover task is found being
     * made, and the Mine page's observer of it (HistoryTabObserver) then polls that task.
     */
    public final MutableLiveData<String> refreshEvent = coverUrl;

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

    /** The history list's new size, under the name app.music.popup.ResultObserver uses. */
    public final void updateCount(int count) {
        postType(count);
    }

    public final void updateHistoryCount(int count) {
        postType(count);
    }

    public final void postMv(EditAction editAction) {
        this.mvEvent.setValue(editAction);
    }

    /**
     * An edit action sent from the main screen to the history pages (they observe mvEvent, as
     * RalneRixHistoryFragment's EditEventObserver does); the callers' names for postMv.
     */
    public final void sendAction(EditAction editAction) {
        postMv(editAction);
    }

    public final void setAction(EditAction editAction) {
        postMv(editAction);
    }

    public final void sendEditAction(EditAction editAction) {
        postMv(editAction);
    }
}
