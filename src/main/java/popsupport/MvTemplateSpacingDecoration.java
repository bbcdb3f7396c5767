package popsupport;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.libaimagicmv.pop.PopMvTemplateList;

/**
 * Gaps of PopMvTemplateList's two-column template grid: every template keeps a gap below it, and
 * the left column a gap to its right, so the two columns sit apart.
 */
public final class MvTemplateSpacingDecoration extends RecyclerView.ItemDecoration {
    public final PopMvTemplateList pop;

    public MvTemplateSpacingDecoration(PopMvTemplateList pop) {
        this.pop = pop;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int gap = view.getResources().getDimensionPixelSize(R.dimen.dp_8);
        if (position % 2 == 0) {
            outRect.right = gap;
        }
        outRect.bottom = gap;
    }
}
