/*
 * Shows song descriptions and highlights at most one selected row with a background tint. Row taps
 * go to an outside listener. A tap does not move the highlight; only setSelectedPosition moves it,
 * and it refreshes just the rows whose tint changes.
 */
package ai.music.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity.ContentsDTO;

//歌曲描述列表
public final class DescAdapter extends BaseRecyclerAdapter {

    public interface OnDescClickListener {
        void onItemClick(DescAdapter adapter, ContentsDTO content, int position);
    }

    public OnDescClickListener listener; // 点击回调
    /**
     * -1 means no row is selected; any other value is an adapter position that bindItem compares
     * on every bind.
     */
    public int selectedPosition = -1; // 选中索引

    public DescAdapter(Context context) {
        super(context);
    }

    // 获取Item布局
    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_ai_music_desc_layout;
    }

    // 绑定item
    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        ContentsDTO content = (ContentsDTO) item;

        TextView musicDesc = holder.findView(R.id.tv_music_desc);
        musicDesc.setText(content.description);

        // 选中项与未选中项使用不同背景色
        if (selectedPosition == position) {
            holder.itemView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#323765")));
        } else {
            holder.itemView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2B2D3E")));
        }

        // A new listener is created on each bind, so the position it captures matches the row's
        // current position.
        holder.itemView.setOnClickListener(new DescClickListener(this, content, position));
    }

    // 设置-选中描述
    public final void setSelectedPosition(int position) {
        // 尚未选中任何项
        if (selectedPosition == -1) {
            // With no earlier highlight, only the new row needs redrawing.
            selectedPosition = position;
            refreshItemOnUi(position);
            return;
        }

        // 传入-1时清除选中
        if (position == -1) {
            // Clearing redraws every row. After this, selectedPosition and position are both -1,
            // so the equality check below returns.
            selectedPosition = -1;
            refreshUi();
        }

        if (selectedPosition == position) {
            return;
        }

        // Example: with 2 selected, a call with 5 refreshes rows 2 and 5, so the old tint goes and
        // the new one appears.
        refreshItemOnUi(selectedPosition);
        selectedPosition = position;
        refreshItemOnUi(position);
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }
}
