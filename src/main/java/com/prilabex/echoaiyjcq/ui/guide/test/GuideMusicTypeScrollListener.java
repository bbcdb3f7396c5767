/*
 * Grows the music type list as the user scrolls: when the staggered grid fully shows one of the
 * last six items, the fragment's whole type list is appended to its selection list again and the
 * result is handed to the adapter.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;


import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


public final class GuideMusicTypeScrollListener extends RecyclerView.OnScrollListener {
    public final GuideMusicTypeFragment fragment;
    public final StaggeredGridLayoutManager layoutManager;

    public GuideMusicTypeScrollListener(GuideMusicTypeFragment fragment, StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.fragment = fragment;
        this.layoutManager = staggeredGridLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        StaggeredGridLayoutManager layoutManager = this.layoutManager;
        // There is one entry per span, and the largest is the furthest item fully shown, e.g.
        // spans reporting [10, 12] give 12.
        int[] positions = layoutManager.findLastCompletelyVisibleItemPositions(null);
        int lastVisibleItemIndex = positions[0];
        for (int pos : positions) {
            if (pos > lastVisibleItemIndex) {
                lastVisibleItemIndex = pos;
            }
        }
        int itemCount = recyclerView.getAdapter().getItemCount();

        // Append another round of music types once the list is scrolled close to its end
        if (lastVisibleItemIndex >= itemCount - 6) {
            this.fragment.selectedTypes.addAll(this.fragment.musicTypes);
            this.fragment.musicTypeAdapter.setItems(this.fragment.selectedTypes);
        }
    }
}
