/*
 * Shows one line of text per music description entry. displayMode chooses the spacing: mode 1
 * returns an empty array, and every other mode returns 0, the dp_4 size and the dp_6 size in
 * pixels.
 */
package ai.music.ui;

import android.content.Context;
import android.widget.TextView;

import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.entities.BeltaRaDescEntity;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

public final class MusicDescAdapter extends BaseRecyclerAdapter {

    /**
     * Set by the caller. Only the value 1 changes the result of getItemSpacing.
     */
    public int displayMode;

    public MusicDescAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_ai_music_desc_layout;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item, int position) {
        BeltaRaDescEntity.ContentsDTO bean = (BeltaRaDescEntity.ContentsDTO) item;

        TextView tvMusicDesc = (TextView) holder.findView(R.id.tv_music_desc);

        tvMusicDesc.setText(bean.description);
    }

    @Override
    public final int[] getItemSpacing() {
        if (displayMode == 1) return new int[]{};

        int verticalSpacing = getDimensionPx(com.prilabex.baselib.R.dimen.dp_6);

        int bottomSpacing = getDimensionPx(com.prilabex.baselib.R.dimen.dp_4);

        return new int[]{0, bottomSpacing, verticalSpacing};
    }
}
