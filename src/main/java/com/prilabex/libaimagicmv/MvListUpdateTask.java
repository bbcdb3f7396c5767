/*
 * Runs on the main thread with a progress result for the newest MV. It merges the first returned
 * item into the grid and records the history tab status from that item's state. While the item is
 * still being made, it schedules another progress request five seconds later. When the item is
 * finished, it shows a popup. Otherwise it resets the status. In each of these cases it ends by
 * asking the shared view model to refresh the tab.
 */
package com.prilabex.libaimagicmv;

import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.pop.PopCoverMvMakeFinish;

import java.util.List;

import app.core.AppBootstrap;
import app.songs.EditAction;
import app.songs.PlayFromType;
import razerdp.basepopup.BasePopupWindow;

/**
 * Updates the MV history state and the history tab status from the latest MV progress result.
 */
public final class MvListUpdateTask implements Runnable {

    /**
     * the observer.
     */
    public final MvListResultObserver owner;

    /**
     * result.
     */
    public final HttpArgResult result;

    public MvListUpdateTask(final MvListResultObserver mowner, final HttpArgResult mResult) {
        this.owner = mowner;
        this.result = mResult;
    }

    @Override
        public final void run() {
            // Loading is hidden before any check, so it also disappears on failed or empty
            // results.
            owner.fragment.hideLoading();
            // A null or failed result ends here without scheduling another poll, which ends the
            // polling loop.
            if (result != null && result.code == 1) {
                BeltaRaMvListEntity musicMvList = (BeltaRaMvListEntity) result.result;
                List<BeltaRaMvListEntity.ListBean> list = musicMvList.getList();
                // An empty list returns before RefreshTab is posted.
                if (list.isEmpty()) {
                    return;
                }
                // Only the first element is used, both for the grid and for the status below.
                AiMvHistoryFragment.updateMvItem(owner.fragment, list.get(0));
                // Status 1 or 4 means still being made. The id is saved as making, and after 5000
                // ms progress is requested again. That reply comes back through
                // MvListResultObserver as a new task, so the loop repeats until the status changes
                // or a request fails.
                if (list.get(0).getStatus() == 1 || list.get(0).getStatus() == 4) {
                    HistoryTabStatusEntity db = AppStateManager.loadHistoryTabStatus();
                    db.saveAiMVMakingStatus(list.get(0).getId());
                    AppStateManager.saveHistoryTabStatus(db);
                    int id = list.get(0).getId();
                    owner.fragment.mainHandler.postDelayed(() -> owner.fragment.viewModel.getMusicMvHistoryProgress(id), 5000L);
                } else if (list.get(0).getStatus() == 2) {
                    HistoryTabStatusEntity db = AppStateManager.loadHistoryTabStatus();
                    db.saveAiMVFinishStatus();
                    AppStateManager.saveHistoryTabStatus(db);
                    AiMvHistoryFragment fragment = owner.fragment;
                    // Show the "MV finished" popup only while a live activity is in front
                    if (AppBootstrap.getCurrentActivity() != null && !AppBootstrap.getCurrentActivity().isFinishing()) {
                        PopCoverMvMakeFinish popCoverMvMakeFinish = new PopCoverMvMakeFinish(AppBootstrap.getCurrentActivity());
                        fragment.finishPop = popCoverMvMakeFinish;
                        popCoverMvMakeFinish.coverType = PlayFromType.AI_MAGIC_MV.id;
                        popCoverMvMakeFinish.showPopupWindow();
                        BasePopupWindow popup = fragment.finishPop;
                        // The dismiss listener gets the fragment so it can deal with finishPop
                        // when the popup closes.
                        PopupReleaseListener listener = new PopupReleaseListener(fragment);
                        popup.setOnDismissListener(listener);
                    }
                } else {
                    // Every other status resets the tab status to its default.
                    HistoryTabStatusEntity db = AppStateManager.loadHistoryTabStatus();
                    db.saveAiMVDefaultStatus();
                    AppStateManager.saveHistoryTabStatus(db);
                }

                // Posted after each of the three branches, so the tab can re-read the status that
                // was just saved.
                owner.fragment.shareViewModel.postCover(EditAction.RefreshTab);
            }
        }
}
