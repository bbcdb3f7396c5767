package com.prilabex.libaimagicmv;

import com.prilabex.baselib.net.HttpArgResult;

import androidx.lifecycle.Observer;
import android.view.View;

import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Observes the MV history result from {@code AiMvHistoryViewModel} and delegates
 * UI updates to the fragment on the main thread.
 */
public final class MvViewModelObserver implements Observer {

    /**
     * reference to the AI MV history fragment.
     */
    public final AiMvHistoryFragment fragment;

    public MvViewModelObserver(final AiMvHistoryFragment mhostFragment) {
        this.fragment = mhostFragment;
    }

    @Override
    public final void onChanged(final Object argResult) {
        HttpArgResult result = (HttpArgResult) argResult;
        // One page of MV records, handled on the main thread: page 0 replaces the grid, later
        // pages are appended; page then holds the last record's id, the lastId of the next request.
        fragment.mainHandler.post(() -> {
            AiMvHistoryFragment f = fragment;
            f.hideLoading();
            f.loading = false;
            if (result == null || result.code != 1 || result.result == null) {
                return;
            }
            BeltaRaMvListEntity entity = (BeltaRaMvListEntity) result.result;
            List<BeltaRaMvListEntity.ListBean> list = entity.getList() == null ? new ArrayList<>() : entity.getList();
            if (f.page == 0) {
                f.adapter.setItems(list);
                // a making MV on top: its progress is polled until it ends (MvListUpdateTask)
                if (!list.isEmpty() && (list.get(0).getStatus() == 1 || list.get(0).getStatus() == 4)) {
                    f.viewModel.getMusicMvHistoryProgress(list.get(0).getId());
                }
            } else {
                f.adapter.addItems(list.size(), list, false);
            }
            f.hasMore = Boolean.TRUE.equals(entity.getNext());
            if (!list.isEmpty()) {
                f.page = list.get(list.size() - 1).getId();
            }
            f.viewBinding.emptyDataHintView.setVisibility(f.adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
