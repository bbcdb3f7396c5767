/*
 * Recycler adapter that shows one description string per row: each bound item is cast to a
 * description content record, and its description field is put into the row's single text view.
 */
package beltara.list;

import android.content.Context;
import android.widget.TextView;

import app.ui.BaseRecyclerAdapter;
import app.ui.ItemViewHolder;

import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;

public final class BeltaRaDescAdapter extends BaseRecyclerAdapter {
    public BeltaRaDescAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutRes(int viewType) {
        return R.layout.item_ai_music_desc_layout;
    }

    @Override
    public final void onBindItem(ItemViewHolder holder, Object beltaRaItem, int pos) {
		// Items must be ContentsDTO records; any other type fails here with a ClassCastException.
		BeltaRaDescEntity.ContentsDTO mds = (BeltaRaDescEntity.ContentsDTO) beltaRaItem;
        TextView tv_music_desc = (TextView) holder.findView(R.id.tv_music_desc);

        tv_music_desc.setText(mds.description );

    }

    @Override
    public final int[] getItemMargins() {
        return new int[]{0, getDimensionPixelSize2(com.prilabex.baselib.R.dimen.dp_12), getDimensionPixelSize2(com.prilabex.baselib.R.dimen.dp_8)};
    }
}
