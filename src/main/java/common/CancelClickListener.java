package common;

import android.view.View;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;

import app.briralix.HistoryAdapter;
import app.ralnerix.AdapterCallback;

/**
 * Click listeners by kind (the minified name their callers use). 5: the cancel button of a cover
 * task being made in the cover history list: the task is cancelled by its task id, and the history
 * page's cancelResult observer updates the list.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public CancelClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 5) {
            HistoryAdapter adapter = (HistoryAdapter) owner;
            BeltaRaCoverHistoryListEntity.ListBean bean = (BeltaRaCoverHistoryListEntity.ListBean) data;
            AdapterCallback callback = (AdapterCallback) adapter.listener;
            callback.fragment.historyViewModel.cancelCoverSingTask(bean.getTaskId());
        }
    }
}
