/*
 * Binds each avatar row from one MvPrecutAvatarBean. The chosen avatar and the edit state are
 * public fields that are read on every bind. Each bind sets the chosen frame, the preset badge and
 * the delete mark from them. A tap on another row moves selectedPosition and calls refreshUi to
 * redraw the marks.
 */
package aimv.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.helper.AppUtils;

import com.prilabex.baselib.entities.aimv.AiMvConfigurationEntity;
import com.prilabex.libaimagicmv.R;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

/**
 * Preset and custom avatars of the magic MV mode (AiMvProtagonistWidget, rv_prefabricate_list).
 * A tap selects the avatar; in previewMode (the widget's 编辑) a custom avatar (assetType 1)
 * shows a delete mark, and tapping it deletes the avatar through the widget's view model.
 */
public final class MvAvatarAdapter extends BaseRecyclerAdapter<AiMvConfigurationEntity.MvPrecutAvatarBean> {
    public final AvatarCallback callback;
    /**
     * This is a list index, not an avatar id. Starting at 0 marks the first avatar as chosen as
     * soon as a list is set.
     */
    public int selectedPosition = 0;
    /**
     * It is read only in bindItem, so a change shows only after the rows are bound again.
     */
    public boolean previewMode = false;

    public MvAvatarAdapter(Context context, AvatarCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.ai_mv_pre_protaginist_list_layout;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, AiMvConfigurationEntity.MvPrecutAvatarBean item, int position) {
        ImageView icon = (ImageView) holder.findView(R.id.img_voice_icon);
        TextView name = (TextView) holder.findView(R.id.tv_voice_name);
        View choseFrame = holder.findView(R.id.view_chose_item);
        ImageView choseIcon = (ImageView) holder.findView(R.id.img_chose_item);
        ImageView delIcon = (ImageView) holder.findView(R.id.img_movin_del);
        ImageView presetIcon = (ImageView) holder.findView(R.id.img_movin_prefabricated);
        AppUtils.loadImageByUrl(context, item.coverImg, icon);
        name.setText(item.name);
        boolean chosen = position == selectedPosition;
        choseFrame.setVisibility(chosen ? View.VISIBLE : View.GONE);
        choseIcon.setVisibility(chosen ? View.VISIBLE : View.GONE);
        // assetType 1 marks a custom avatar: it loses the preset badge and gains the delete mark,
        // but only in previewMode.
        presetIcon.setVisibility(item.assetType == 1 ? View.GONE : View.VISIBLE);
        delIcon.setVisibility(previewMode && item.assetType == 1 ? View.VISIBLE : View.GONE);
        // The cast requires the callback given to the constructor to be the AiMvProtagonistWidget.
        // Any other AvatarCallback fails with ClassCastException on tap.
        delIcon.setOnClickListener(v -> ((AiMvProtagonistWidget) callback).sonsViewModel.deleteAvatar(item.id));
        // The position is captured when the row is bound. Tapping the row that is already chosen
        // does nothing, so refreshUi runs only when the selection really moves.
        holder.itemView.setOnClickListener(v -> {
            if (selectedPosition != position) {
                selectedPosition = position;
                refreshUi();
            }
        });
    }

    /** Replaces the avatar list (the name app.music.popup.ResultObserver uses). */
    public final void setAvatarList(java.util.List<AiMvConfigurationEntity.MvPrecutAvatarBean> list) {
        setItems(list);
    }

    @Override
    public final int[] getItemSpacing() {
        return null;
    }

    public interface AvatarCallback {
    }
}
