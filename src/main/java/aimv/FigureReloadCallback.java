package aimv;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

/**
 * Back from PhotoMVFigureManageActivity, where a saved photo set may have been changed or
 * deleted: the sets and pictures are read from the database again and the layout redrawn.
 */
public final class FigureReloadCallback implements ActivityResultCallback<ActivityResult> {
    public final AiMvProtagonistWidget widget;

    public FigureReloadCallback(AiMvProtagonistWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        widget.loadData();
        widget.setMode(widget.editMode);
        if (widget.photoChangeListener != null) {
            widget.photoChangeListener.onPhotoChanged();
        }
    }
}
