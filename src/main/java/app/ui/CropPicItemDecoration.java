/*
 * Adds horizontal spacing to the crop preview list. Every item gets a dp_8 gap on its right, and
 * only the item at adapter position 0 also gets a dp_13 left inset, so the row starts indented.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.ui.CropMultiplePicActivity;

/**
 * 裁剪图片预览列表间距装饰器
 */
public final class CropPicItemDecoration extends RecyclerView.ItemDecoration {
    public final CropMultiplePicActivity activity;

    public CropPicItemDecoration(CropMultiplePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition returns NO_POSITION (-1) for a view no longer bound to the
        // adapter, so such a view gets only the right gap.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = activity.getResources().getDimensionPixelSize(R.dimen.dp_13);
        }
        outRect.right = activity.getResources().getDimensionPixelSize(R.dimen.dp_8);
    }
}
