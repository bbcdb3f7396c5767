/*
 * Serves two lists through one listener, with the constructor fixing kind: 0 for a voice row in
 * VoiceListAdapter, 1 for a figure row in MvFigureAdapter. A voice tap goes to the
 * CoverVoiceListener's widget unless the adapter is in edit mode. A figure tap moves the adapter's
 * single selected position and passes the figure entity to the AiMvProtagonistWidget callback.
 */
package app.briralix;

import android.view.View;

import aimv.ui.MvFigureAdapter;
import app.base.BaseRecyclerAdapter;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;
import com.prilabex.libaicoversing.widget.CoverVoiceListener;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

import java.io.Serializable;

/**
 * 处理音色的点击与 MV 角色项目的点击，并通过回调通知外部。
 */
public final class VoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseRecyclerAdapter owner;
    public final Serializable data;
    public final int position;

    public VoiceClickListener(VoiceListAdapter adapter, AiMineCoverVoiceEntity item, int pos) {
        this.kind = 0;
        this.owner = adapter;
        this.data = item;
        this.position = pos;
    }

    /**
     * Parameter order is (owner, position, data), unlike the voice constructor's (adapter, item,
     * pos).
     */
    public VoiceClickListener(MvFigureAdapter owner, int position, AiPhotoMvFigureImgEntity data) {
        this.kind = 1;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                VoiceListAdapter adapter2 = (VoiceListAdapter) owner;
                AiMineCoverVoiceEntity item2 = (AiMineCoverVoiceEntity) data;
                int pos2 = position;
                // In edit mode the tap is ignored, so no voice is selected while the list is being
                // edited.
                if (adapter2.editMode) {
                    return;
                }
                VoiceListAdapter.VoiceItemListener listener2 = adapter2.listener;
                if (listener2 != null) {
                    // 通知外部该音色被点击
                    AiSoundRecordWidget widget = ((CoverVoiceListener) listener2).widget;
                    // The listener must be a CoverVoiceListener; the bind-time position is passed
                    // straight through.
                    widget.selectVoice(true, item2, pos2);
                }
                break;
            default:
                MvFigureAdapter figureAdapter = (MvFigureAdapter) owner;
                // 更新当前选中项目的位置
                figureAdapter.selectedPosition = position;
                // A full refresh rather than one row, so the previously selected row is redrawn as
                // well.
                figureAdapter.refreshUi();

                // 通知外部该项目被选中，并传递选中项数据
                ((AiMvProtagonistWidget) figureAdapter.callback).loadFigurePictures((AiPhotoMvFigureImgEntity) data);
                break;
        }

    }
}
