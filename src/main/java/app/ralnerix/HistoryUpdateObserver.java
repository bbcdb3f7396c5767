/*
 * Merges a single updated cover item from editViewModel.coverBean into the history adapter. A
 * change to the top row, matched by taskId, replaces that row. Any other row is matched by id and
 * updated in place. Either way, an update whose status equals the existing one is ignored.
 */
package app.ralnerix;

import androidx.lifecycle.Observer;

import app.base.BaseRecyclerAdapter;
import app.base.SingleInsertRunnable;
import app.core.AppBootstrap;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;

public final class HistoryUpdateObserver implements Observer {
    public final RalneRixHistoryFragment fragment;

    public HistoryUpdateObserver(RalneRixHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BeltaRaCoverHistoryListEntity.ListBean listBean = (BeltaRaCoverHistoryListEntity.ListBean) obj;
        int size = fragment.adapter.items.size();
        int i = 0;
        // The top row is compared by taskId, while the loop below compares rows by id.
        if (size > 0 && fragment.adapter.items.get(0).getTaskId().equals(listBean.getTaskId())) {
            if (fragment.adapter.items.get(0).getStatus() == listBean.getStatus()) {
                return;
            }
            // The incoming bean replaces the old top item rather than being copied into it.
            fragment.adapter.items.remove(0);
            BaseRecyclerAdapter baseRecyclerAdapter = fragment.adapter;
            baseRecyclerAdapter.items.add(0, listBean);
            // The insert notification runs through the current activity's UI thread. The adapter
            // then refreshes as a whole and at row 0.
            AppBootstrap.getCurrentActivity().runOnUiThread(new SingleInsertRunnable(baseRecyclerAdapter));
            baseRecyclerAdapter.refreshUi();
            fragment.adapter.refreshItemOnUi(0);
            return;
        }
        // If the top row's taskId did not match, the scan still starts at index 0 and compares
        // every row by id. When no row matches, nothing changes.
        while (true) {
            if (i >= fragment.adapter.items.size()) {
                return;
            }
            BeltaRaCoverHistoryListEntity.ListBean listBean2 = fragment.adapter.items.get(i);
            if (listBean2.getId() == listBean.getId()) {
                if (listBean2.getStatus() == listBean.getStatus()) {
                    return;
                }
                // Fields are copied into the existing bean, so the list keeps the same object, and
                // only row i is redrawn.
                listBean2.setAudioUrl(listBean.getAudioUrl());
                listBean2.setPrompt(listBean.getPrompt());
                listBean2.setStatus(listBean.getStatus());
                listBean2.setCoverUrl(listBean.getCoverUrl());
                listBean2.setAddTime(listBean.getAddTime());
                listBean2.setLastTime(listBean.getLastTime());
                listBean2.setTags(listBean.getTags());
                listBean2.setDuration(listBean.getDuration());
                fragment.adapter.notifyItemChanged(i);
                return;
            }
            i++;
        }
    }
}
