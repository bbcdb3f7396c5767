/*
 * Sets the horizontal spacing of each avatar from its adapter position. The sizes are read from
 * the widget's resources each time an offset is asked for.
 */
package aimv;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

/**
 * Avatar row (rv_prefabricate_list): the first and the last avatar are inset from the edges, the others sit a gap apart.
 */
public final class ProtagonistEdgeDecoration extends RecyclerView.ItemDecoration {
    public final AiMvProtagonistWidget widget;

    public ProtagonistEdgeDecoration(AiMvProtagonistWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Resources res = widget.context.getResources();
        int position = parent.getChildAdapterPosition(view);
        // Only position 0 gets a left inset; the gap between the others comes from each one's
        // right offset.
        if (position == 0) {
            outRect.left = res.getDimensionPixelSize(R.dimen.dp_14);
        }
        // Checked against the adapter's live count, so a lone avatar gets dp_14 on both sides.
        // With 3 avatars, position 2 gets dp_14 on the right and positions 0 and 1 get dp_8.
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = res.getDimensionPixelSize(R.dimen.dp_14);
        } else {
            outRect.right = res.getDimensionPixelSize(R.dimen.dp_8);
        }
    }
}
