package aimv.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ai.adapter.ActionClickListener;
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.helper.AppUtils;

import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.libaimagicmv.R;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

/**
 * Saved photo sets (one row per figure, from the local DB) of the photo MV mode
 * (AiMvProtagonistWidget, rv_photo_prefabricate_list). A tap loads the set into the widget; in
 * previewMode (编辑) a tap opens the set's manage screen and the delete mark asks to delete it.
 */
public final class MvFigureAdapter extends BaseRecyclerAdapter {
    public final FigureCallback callback;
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
    public final void bindItem(BaseViewHolder holder, Object data, int position) {
        AiPhotoMvFigureImgEntity item = (AiPhotoMvFigureImgEntity) data;
        AiMvProtagonistWidget widget = (AiMvProtagonistWidget) callback;
        ImageView icon = (ImageView) holder.findView(R.id.img_voice_icon);
        TextView name = (TextView) holder.findView(R.id.tv_voice_name);
        View choseFrame = holder.findView(R.id.view_chose_item);
        ImageView choseIcon = (ImageView) holder.findView(R.id.img_chose_item);
        ImageView delIcon = (ImageView) holder.findView(R.id.img_movin_del);
        AppUtils.loadImageByUrl(context, item.croppedImgUrl, icon);
        name.setText("主角" + (position + 1));
        // The set whose pictures the widget holds is the chosen one.
        boolean chosen = widget.pictureEntities.size() > 0 && widget.pictureEntities.get(0).figureId == item.figureId;
        choseFrame.setVisibility(chosen ? View.VISIBLE : View.GONE);
        choseIcon.setVisibility(chosen ? View.VISIBLE : View.GONE);
        delIcon.setVisibility(previewMode ? View.VISIBLE : View.GONE);
        delIcon.setOnClickListener(new ActionClickListener(this, position, item));
        if (previewMode) {
            holder.itemView.setOnClickListener(new ProtagonistClickListener(this, item, 0));
        } else {
            holder.itemView.setOnClickListener(v -> {
                widget.loadFigurePictures(item);
                widget.setMode(1002);
                refreshUi();
                if (widget.photoChangeListener != null) {
                    widget.photoChangeListener.onPhotoChanged();
                }
            });
        }
    }

    @Override
    public final int[] getItemSpacing() {
        return null;
    }

    public interface FigureCallback {
    }
}
