/*
 * Item decoration for the widget's recent list that sets each item's bottom spacing from dimension
 * resources. The last item gets dp_186 when AppBootstrap.initialized is true and dp_120 otherwise.
 * Every other item gets dp_8.
 */
package ralnerix;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppBootstrap;

import com.prilabex.baselib.R;
import com.prilabex.libaicoversing.widget.AiPerfectMusicWidget;

/**
 * 动态设置底部间距
 */
public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration
{
    public final AiPerfectMusicWidget widget;

    public BottomSpaceDecoration(AiPerfectMusicWidget widget) {
        this.widget = widget;
    }
    
    /**
     * The position is compared with recentAdapter's count, not the RecyclerView's own adapter. A
     * view without an adapter position reports -1, which matches the last index only when the
     * count is 0.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        
        // 获取当前item的位置
        int position = parent.getChildAdapterPosition(view);
        
        // 如果是最后一个item，设置底部间距
        if (position == widget.recentAdapter.getItemCount() - 1) {
            if(AppBootstrap.initialized){
                // 设置更大的底部间距
                outRect.bottom = (int) widget.context.getResources().getDimensionPixelSize(R.dimen.dp_186);
            }else{
                // 设置标准底部间距
                outRect.bottom = (int) widget.context.getResources().getDimensionPixelSize(R.dimen.dp_120);
            }
        } else {
            // 其他item设置标准间距
            outRect.bottom = (int) widget.context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        }
    }
}
