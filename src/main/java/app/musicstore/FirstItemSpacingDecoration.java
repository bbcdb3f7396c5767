/*
 * Horizontal spacing for the hot-songs row: every item gets dp_8 on its right, and only adapter
 * position 0 also gets dp_16 on its left, which gives the row a leading inset. Both offsets are
 * read from the fragment's activity resources on each layout.
 */
package app.musicstore;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;

public final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final BeltaRaStoreFragment fragment;

    public FirstItemSpacingDecoration(BeltaRaStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State lp) {
        super.getItemOffsets(outRect, view, parent, lp);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = fragment.fragmentActivity
                    .getResources()
                    .getDimensionPixelSize(R.dimen.dp_16);
        }
        outRect.right = fragment.fragmentActivity
                .getResources()
                .getDimensionPixelSize(R.dimen.dp_8);
    }
}
