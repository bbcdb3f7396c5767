package aimv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppBootstrap;

import com.prilabex.baselib.R;
import com.prilabex.libaimagicmv.widget.AiMvBottomMusicWidget;

/**
 * 动态设置底部间距: the MV song picker's counterpart of ralnerix.BottomSpaceDecoration. The last
 * of the user's songs gets room for the bottom bar, the others a standard gap.
 */
public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    public final AiMvBottomMusicWidget widget;

    public BottomSpaceDecoration(AiMvBottomMusicWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == widget.mineAdapter.getItemCount() - 1) {
            if (AppBootstrap.initialized) {
                outRect.bottom = widget.context.getResources().getDimensionPixelSize(R.dimen.dp_186);
            } else {
                outRect.bottom = widget.context.getResources().getDimensionPixelSize(R.dimen.dp_120);
            }
        } else {
            outRect.bottom = widget.context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        }
    }
}
