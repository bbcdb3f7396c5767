package aimv;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

/**
 * Saved photo sets row (rv_photo_prefabricate_list): the first set is inset from the left edge, and every set keeps a gap to its right.
 */
public final class ProtagonistLeftSpaceDecoration extends RecyclerView.ItemDecoration {
    public final AiMvProtagonistWidget widget;

    public ProtagonistLeftSpaceDecoration(AiMvProtagonistWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Resources res = widget.context.getResources();
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = res.getDimensionPixelSize(R.dimen.dp_14);
        }
        outRect.right = res.getDimensionPixelSize(R.dimen.dp_8);
    }
}
