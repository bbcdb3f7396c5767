package actions;

import android.view.View;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;

import app.briralix.HistoryAdapter;
import app.ralnerix.AdapterCallback;

/**
 * Click listeners by kind (the minified name their callers use). 1: the retry button of a failed
 * cover task in the cover history list: loading shows and the task is made again; the history
 * page's retryResult observer hides the loading and reloads the list.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public RetryClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            HistoryAdapter adapter = (HistoryAdapter) owner;
            BeltaRaCoverHistoryListEntity.ListBean bean = (BeltaRaCoverHistoryListEntity.ListBean) data;
            AdapterCallback callback = (AdapterCallback) adapter.listener;
            callback.fragment.showLoading();
            callback.fragment.historyViewModel.retryCoverSingTask(bean.getTaskId());
        }
    }
}
