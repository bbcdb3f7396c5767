package com.prilabex.libaimagicmv;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that triggers loading the next page of MV history when the RecyclerView reaches the bottom.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    /**
     * reference to the fragment.
     */
    public final AiMvHistoryFragment fragment;

    /**
     * initializes the scroll listener.
     */
    public LoadMoreScrollListener(final AiMvHistoryFragment mhostFragment) {
        this.fragment = mhostFragment;
    }

    @Override
    public final void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Fires once the list can no longer scroll down. Setting loading before the request stops
        // later scroll callbacks from asking for the same page again.
        if (!recyclerView.canScrollVertically(1) && !fragment.loading && fragment.hasMore) {
            fragment.loading = true;
            fragment.viewModel.getMusicMvHistory(fragment.page);
        }
    }
}
