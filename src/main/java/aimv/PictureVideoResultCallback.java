package aimv;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prilabex.baselib.entities.LocalPictureVideoResult;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

/**
 * Result of AiPicSingRestoreActivity (the magic-mode photo): with RESULT_OK its cut picture
 * becomes the widget's imagePath and the magic layout is shown again.
 */
public final class PictureVideoResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AiMvProtagonistWidget widget;

    public PictureVideoResultCallback(AiMvProtagonistWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != -1 || result.getData() == null) {
            return;
        }
        LocalPictureVideoResult picture = result.getData().getParcelableExtra("KEY_BUNDLE_DATA");
        if (picture == null) {
            return;
        }
        widget.imagePath = picture.getRestoreFilePath();
        widget.setMode(1001);
        if (widget.photoChangeListener != null) {
            widget.photoChangeListener.onPhotoChanged();
        }
    }
}
