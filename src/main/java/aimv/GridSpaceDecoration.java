package aimv;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

/**
 * Chosen pictures (rv_photo_chose_list, one row or a two-row grid): every picture keeps a small gap to its right and below.
 */
public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    public final AiMvProtagonistWidget widget;

    public GridSpaceDecoration(AiMvProtagonistWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Resources res = widget.context.getResources();
        int position = parent.getChildAdapterPosition(view);
        outRect.right = res.getDimensionPixelSize(R.dimen.dp_4);
        outRect.bottom = res.getDimensionPixelSize(R.dimen.dp_4);
    }
}
