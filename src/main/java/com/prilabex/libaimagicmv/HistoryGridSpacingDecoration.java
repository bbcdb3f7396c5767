/*
 * Sets the spacing around each cell of the two-column history grid, based on the cell's adapter
 * position. Outer edges get 20dp and the facing inner edges 6dp each, so the gap between columns
 * is 12dp. The last cell gets extra bottom space.
 */
package com.prilabex.libaimagicmv;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import app.core.AppBootstrap;

/**
 * Grid item decoration for the AI MV history list.
 * Applies horizontal spacing between columns and bottom spacing to each item, larger for the last item.
 */
public final class HistoryGridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * reference to host fragment.
     */
    public final AiMvHistoryFragment fragment;

    public HistoryGridSpacingDecoration(final AiMvHistoryFragment mhostFragment) {
        this.fragment = mhostFragment;
    }

    @Override
    public final void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
                                @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // During a removal animation this can be -1. In Java, -1 % 2 is -1, so such a view takes
        // the odd-position branch.
        int position = parent.getChildAdapterPosition(view);
        // Even positions are the left column: 20dp outside on the left and 6dp on the inner right.
        // Odd positions mirror this.
        if (position % 2 == 0) {
            outRect.right = fragment.getResources().getDimensionPixelOffset(R.dimen.dp_6);
            outRect.left = fragment.getResources().getDimensionPixelOffset(R.dimen.dp_20);
        } else {
            outRect.right = fragment.getResources().getDimensionPixelOffset(R.dimen.dp_20);
            outRect.left = fragment.getResources().getDimensionPixelOffset(R.dimen.dp_6);
        }
        // Compared against the adapter's current list. With 5 items, position 4 gets 70dp below it
        // and positions 0 to 3 get 12dp.
        int itemCount = fragment.adapter.items.size();
        // The larger bottom gap applies only when AppBootstrap.initialized is true; otherwise the
        // last cell also gets 12dp.
        if (position == itemCount - 1 && AppBootstrap.initialized) {
            outRect.bottom = fragment.getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.dp_70);
        } else {
            outRect.bottom = fragment.getResources().getDimensionPixelOffset(R.dimen.dp_12);
        }
    }

}
