/*
 * Horizontal spacing for the record widget's list: only adapter position 0 gets a dp_14 left
 * inset. Every item, including the first, gets a dp_4 right inset.
 */
package ralnerix;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;

/**
 * 录音 动态间距
 */
public final class RecordSpaceDecoration extends RecyclerView.ItemDecoration {
    public final AiSoundRecordWidget widget;
    public RecordSpaceDecoration(AiSoundRecordWidget widget) {
        this.widget = widget;
    }
    
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        
        // 获取当前item的位置
        int position = parent.getChildAdapterPosition(view);

        // A view without an adapter position reports -1, so it never gets the left inset, only the
        // right one.
        if (position == 0) {
            outRect.left = (int) widget.context.getResources().getDimensionPixelSize(R.dimen.dp_14);
        }
        outRect.right = (int) widget.context.getResources().getDimensionPixelSize(R.dimen.dp_4);
    }
}
