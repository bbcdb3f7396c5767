/*
 * Spaces a four-column payment item grid by giving every item outside the first row a dp_10 top
 * gap.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.ui.VipPayActivity;

public final class VipPayItemDecoration extends RecyclerView.ItemDecoration {
    public final VipPayActivity activity;

    public VipPayItemDecoration(VipPayActivity vipPayActivity) {
        this.activity = vipPayActivity;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Items in the first row of four get no top spacing
        if (recyclerView.getChildAdapterPosition(view) / 4 == 0) {
            rect.top = 0;
        } else {
            // Position 5 gives 5 / 4 = 1, so it gets the gap. A view with no adapter position (-1)
            // gives -1 / 4 = 0 and gets none.
            rect.top = this.activity.getResources().getDimensionPixelSize(R.dimen.dp_10);
        }
    }
}
