/*
 * Merges a re-crop result back into the widget's chosen pictures. Each returned picture is matched
 * to a listed one by its original image path, and its crop data is copied onto that entry. The
 * adapter and the change listener are then told.
 */
package aimv;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

import java.util.ArrayList;

/**
 * Result of a re-crop of the chosen pictures (CropMultiplePicActivity started from a picture of
 * the list): each returned picture updates the listed one with the same image, then the list is
 * redrawn.
 */
public final class FilePathListCallback implements ActivityResultCallback<ActivityResult> {
    public final AiMvProtagonistWidget widget;

    public FilePathListCallback(AiMvProtagonistWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK, so a cancelled crop or a result without data leaves the list
        // as it was.
        if (result.getResultCode() != -1 || result.getData() == null) {
            return;
        }
        // The extra must hold an ArrayList of AiMvPictureEntity; when it is missing the cast gives
        // null, which returns just below.
        ArrayList<AiMvPictureEntity> cropped = (ArrayList<AiMvPictureEntity>) result.getData().getSerializableExtra("filePathList");
        if (cropped == null || cropped.isEmpty()) {
            return;
        }
        // Only the first listed picture with the same imgRealUrl is updated (break). A returned
        // picture with a null path or no match changes nothing.
        for (AiMvPictureEntity picture : cropped) {
            for (AiMvPictureEntity listed : widget.pictureEntities) {
                if (picture.imgRealUrl != null && picture.imgRealUrl.equals(listed.imgRealUrl)) {
                    listed.croppedImgUrl = picture.croppedImgUrl;
                    listed.corpTop = picture.corpTop;
                    listed.corpLeft = picture.corpLeft;
                    listed.corpRight = picture.corpRight;
                    listed.corpBottom = picture.corpBottom;
                    break;
                }
            }
        }
        // The same list goes back to the adapter so that it redraws with the new crops.
        widget.pictureListAdapter.setItems(widget.pictureEntities);
        if (widget.photoChangeListener != null) {
            widget.photoChangeListener.onPhotoChanged();
        }
    }
}
