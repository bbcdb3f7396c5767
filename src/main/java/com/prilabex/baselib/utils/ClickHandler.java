package com.prilabex.baselib.utils;

import android.view.View;

import app.ralnerix.AdapterCallback;
import app.briralix.HistoryAdapter;
import ai.music.ui.MusicHistoryAdapter;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.pop.PopReminder;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;

/**
 * Shared onClick dispatcher; {@code kind} selects the action.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 pick fixed actions; every other value falls to the default branch.
     */
    public final int kind;
    /**
     * The object acted on: a popup for kinds 0 and 1, a HistoryAdapter for kind 2, a
     * MusicHistoryAdapter otherwise.
     */
    public final Object target;
    /**
     * The second input: a confirm callback, the container, a cover-history bean or a music bean,
     * depending on kind.
     */
    public final Object extra;

    public ClickHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Builds a kind 1 handler; note the swap, with the popup stored in target and the container in
     * extra.
     */
    public ClickHandler(BeltaRaPersonalCenterFuncContainer container, PopReminder popup) {
        this(1, popup, container);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ((PopReminder) target).dismiss();
                ReminderDialogs.ConfirmCallback cb = (ReminderDialogs.ConfirmCallback) extra;
                // Passing false tells the caller the popup was closed without confirming.
                cb.onConfirm(false);
                return;
            }
            case 1: {
                BeltaRaPersonalCenterFuncContainer outer = (BeltaRaPersonalCenterFuncContainer) extra;
                PopReminder pop = (PopReminder) target;
                int noFlags = BeltaRaPersonalCenterFuncContainer.NO_FLAGS;
                pop.dismiss();
                // The state is already -1 by the time the logout listener runs.
                SpConfig.setUserState(-1);
                outer.logoutClickListener.onRetry();
                return;
            }
            case 2: {
                HistoryAdapter owner = (HistoryAdapter) target;
                BeltaRaCoverHistoryListEntity.ListBean bean = (BeltaRaCoverHistoryListEntity.ListBean) extra;
                // Outside select mode a tap shows loading and deletes the item by id. In select
                // mode it only recomputes whether delete is enabled.
                if (!owner.selectMode) {
                    HistoryAdapter.SelectionListener listener = owner.listener;
                    int id = bean.getId();
                    // The adapter's listener is assumed to be an AdapterCallback, which exposes
                    // the fragment holding the view model.
                    AdapterCallback callback = (AdapterCallback) listener;
                    callback.fragment.showLoading();
                    // The id is sent as a string, so for example id 42 becomes "42".
                    callback.fragment.historyViewModel.removeCoverSingTask(String.valueOf(id));
                } else {
                    HistoryAdapter.SelectionListener listener = owner.listener;
                    // Delete stays enabled while this bean is selected or the adapter still has
                    // any selection.
                    boolean enable = bean.getSelectState() || owner.hasSelection();
                    ((AdapterCallback) listener).onDeleteEnabledChanged(enable);
                }
                return;
            }
            default: {
                MusicHistoryAdapter owner = (MusicHistoryAdapter) target;
                MusicHistoryEntity.ResultBean.MusicListBean bean = (MusicHistoryEntity.ResultBean.MusicListBean) extra;
                MusicHistoryAdapter.HistoryCallback cb = owner.callback;
                // When the adapter has no callback the tap does nothing.
                if (cb != null) {
                    ((BeltaRaHistoryFragment) cb).getMusicCopyright(bean);
                }
                return;
            }
        }
    }
}
