package aimv.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ai.adapter.ActionClickListener;
import app.briralix.VoiceClickListener;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.helper.AppUtils;

import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.libaimagicmv.R;

/**
 * Saved photo sets (one row per figure, from the local DB) of the photo MV mode
 * (AiMvProtagonistWidget, rv_photo_prefabricate_list). A tap selects the set and loads it into the widget; in
 * previewMode (编辑) a tap opens the set's manage screen and the delete mark asks to delete it.
 */
public final class MvFigureAdapter extends BaseRecyclerAdapter<AiPhotoMvFigureImgEntity> {
    public final FigureCallback callback;
    public int selectedPosition = 0;
    public boolean previewMode = false;

    public MvFigureAdapter(Context context, FigureCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.ai_photo_mv_pre_protaginist_list_layout;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, AiPhotoMvFigureImgEntity item, int position) {
        ImageView icon = (ImageView) holder.findView(R.id.img_voice_icon);
        TextView name = (TextView) holder.findView(R.id.tv_voice_name);
        View choseFrame = holder.findView(R.id.view_chose_item);
        ImageView choseIcon = (ImageView) holder.findView(R.id.img_chose_item);
        ImageView delIcon = (ImageView) holder.findView(R.id.img_movin_del);
        AppUtils.loadImageByUrl(context, item.croppedImgUrl, icon);
        name.setText("主角" + (position + 1));
        boolean chosen = position == selectedPosition;
        choseFrame.setVisibility(chosen ? View.VISIBLE : View.GONE);
        choseIcon.setVisibility(chosen ? View.VISIBLE : View.GONE);
        delIcon.setVisibility(previewMode ? View.VISIBLE : View.GONE);
        delIcon.setOnClickListener(new ActionClickListener(this, position, item));
        if (previewMode) {
            holder.itemView.setOnClickListener(new ProtagonistClickListener(this, item, 0));
        } else {
            holder.itemView.setOnClickListener(new VoiceClickListener(this, position, item));
        }
    }

    @Override
    public final int[] getItemSpacing() {
        return null;
    }

    /** The figure marked as chosen (selectedPosition), or null when the list does not reach it. */
    public final AiPhotoMvFigureImgEntity getSelectedFigure() {
        return selectedPosition >= 0 && selectedPosition < items.size() ? items.get(selectedPosition) : null;
    }

    public interface FigureCallback {
    }
}
