/*
 * Item spacing for the vertical sale list: each row gets dp_12 below it, except the last row of
 * hotAdapter, which gets dp_186 when AppBootstrap.initialized is set and dp_120 otherwise. For
 * example, with 8 items, position 7 gets the large gap and positions 0 to 6 get dp_12.
 */
package app.musicstore;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;

import app.core.AppBootstrap;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final BeltaRaStoreFragment fragment;

    public BottomSpacingDecoration(BeltaRaStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State lp) {
        super.getItemOffsets(outRect, view, parent, lp);
        if (parent.getChildAdapterPosition(view) == (fragment.hotAdapter.items.size() - 1)) {
            if (AppBootstrap.initialized) {
                outRect.bottom = fragment.getResources().getDimensionPixelSize(R.dimen.dp_186);
            } else {
                outRect.bottom = fragment.getResources().getDimensionPixelSize(R.dimen.dp_120);
            }
        } else {
            outRect.bottom = fragment.getResources().getDimensionPixelSize(R.dimen.dp_12);
        }
    }
}
