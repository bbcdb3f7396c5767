/*
 * Adds bottom spacing under the history list's last row, so the final item is not flush with the
 * list's edge.
 */
package app.ralnerix;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;

import app.core.AppBootstrap;

public final class HistoryItemDecoration extends RecyclerView.ItemDecoration {
    public final RalneRixHistoryFragment fragment;

    public HistoryItemDecoration(RalneRixHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Only the adapter's last position gets the offset, and only once AppBootstrap.initialized
        // is true. Every other row keeps the offsets set by super.
        if (recyclerView.getChildAdapterPosition(view) != fragment.adapter.items.size() - 1 || !AppBootstrap.initialized) {
            return;
        }
        rect.bottom = fragment.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_70);
    }
}
