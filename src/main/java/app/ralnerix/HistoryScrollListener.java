/*
 * Loads the next page of cover history as the list nears its end. It uses the last loaded item's
 * lastTime as the cursor and shares the fragment's isLoading and hasMore flags.
 */
package app.ralnerix;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;

import java.util.List;

public final class HistoryScrollListener extends RecyclerView.OnScrollListener {
    public final RalneRixHistoryFragment fragment;
    public final LinearLayoutManager layoutManager;

    public HistoryScrollListener(RalneRixHistoryFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // Nothing loads while a request is pending or while hasMore is false.
        if (fragment.isLoading || !fragment.hasMore) {
            return;
        }
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        // This fires within two rows of the end. For example, with 20 items, 6 children and first
        // visible 12, 12 + 6 = 18 is not below 18, so a page is requested.
        if (layoutManager.findFirstVisibleItemPosition() + childCount < itemCount - 2
                || fragment.isLoading) {
            return;
        }
        // The flag is set before the request so that further scroll events return early.
        fragment.isLoading = true;
        List<BeltaRaCoverHistoryListEntity.ListBean> list = fragment.adapter.items;
        String lastTime = list.size() > 0
                ? list.get(list.size() - 1).getLastTime()
                : "";
        // An empty list or a blank lastTime gives no cursor, so the flag is reset and nothing is
        // requested.
        if (TextUtils.isEmpty(lastTime)) {
            fragment.isLoading = false;
        } else {
            fragment.historyViewModel.getMusicCoverHistory(lastTime);
        }
    }
}
