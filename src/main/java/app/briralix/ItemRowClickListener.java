package app.briralix;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import aimv.ui.PictureAdapter;
import app.core.AppBootstrap;

import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.ui.CropMultiplePicActivity;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;
import com.prilabex.libaimagicmv.widget.ProtagonistWidgetListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Row click of a list. kind 0: a voice of VoiceListAdapter, which becomes the only selected voice
 * (ignored in edit mode). kind 1: a picture of the MV protagonist PictureAdapter, which opens the
 * crop screen at that picture to change its crop.
 */
public final class ItemRowClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public ItemRowClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                VoiceListAdapter voiceAdapter = (VoiceListAdapter) adapter;
                if (voiceAdapter.editMode) {
                    return;
                }
                List<AiMineCoverVoiceEntity> voices = voiceAdapter.getItems();
                // Only rows whose state changes are refreshed.
                for (int i = 0; i < voices.size(); i++) {
                    AiMineCoverVoiceEntity voice = voices.get(i);
                    if (voice.isSelectState() != (i == position)) {
                        voice.setSelectState(i == position);
                        voiceAdapter.refreshItemOnUi(i);
                    }
                }
                break;
            }
            default: {
                PictureAdapter pictureAdapter = (PictureAdapter) adapter;
                ProtagonistWidgetListener listener = (ProtagonistWidgetListener) pictureAdapter.changeListener;
                if (listener == null) {
                    return;
                }
                AiMvProtagonistWidget widget = listener.widget;
                // The empty slot kept for adding a picture is not sent to the crop screen.
                ArrayList<AiMvPictureEntity> pictures = new ArrayList<>();
                for (AiMvPictureEntity picture : widget.pictureEntities) {
                    if (!TextUtils.isEmpty(picture.getImgRealUrl())) {
                        pictures.add(picture);
                    }
                }
                Intent intent = new Intent(AppBootstrap.getCurrentActivity(), CropMultiplePicActivity.class);
                intent.putExtra("param_key", pictures);
                intent.putExtra("param_position", position);
                widget.cropChangeMultipleLauncher.launch(intent);
                break;
            }
        }
    }
}
