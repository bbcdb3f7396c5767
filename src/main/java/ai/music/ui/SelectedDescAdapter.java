/*
 * Binds each chosen description's text and wires only its cancel icon. A tap on the icon passes
 * the holder, the icon view, the description and its bound position to onItemChildClickListener.
 */
package ai.music.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

/**
 * The chosen descriptions, each with a cancel icon; a tap on the icon goes to
 * onItemChildClickListener with the row's description.
 */
public final class SelectedDescAdapter extends BaseRecyclerAdapter {

    public BaseViewHolder.OnItemClickListener onItemChildClickListener;

    public SelectedDescAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_selected_desc_layout;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        BeltaRaDescEntity.ContentsDTO content = (BeltaRaDescEntity.ContentsDTO) item;
        TextView desc = holder.findView(R.id.tv_desc);
        desc.setText(content.description);
        ImageView cancel = holder.findView(R.id.img_cancel);
        // The listener is looked up when tapped, so one set after binding still gets the cancel.
        // The position is the one from bind time.
        cancel.setOnClickListener(v -> {
            if (onItemChildClickListener != null) {
                onItemChildClickListener.onItemClick(holder, v, content, position);
            }
        });
    }

    @Override
    public final int[] getItemSpacing() {
        // The spacing values handed to the base adapter are 0 followed by the dp_8 dimension in
        // pixels, twice.
        return new int[]{0, getDimensionPx(com.prilabex.baselib.R.dimen.dp_8), getDimensionPx(com.prilabex.baselib.R.dimen.dp_8)};
    }
}
