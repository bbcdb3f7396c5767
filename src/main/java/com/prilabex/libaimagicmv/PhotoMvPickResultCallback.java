/*
 * Handles the result of the crop screen for the photo MV figure activity. On success it reads the
 * filePathList extra as AiMvPictureEntity items, copies the crop results onto adapter items that
 * have the same id, and schedules a redraw.
 */
package com.prilabex.libaimagicmv;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alibaba.fastjson.JSON;
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;

import java.util.ArrayList;

import app.pay2.DeviceHelper;

public final class PhotoMvPickResultCallback implements ActivityResultCallback {
    public final PhotoMVFigureManageActivity activity;

    public PhotoMvPickResultCallback(PhotoMVFigureManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; a cancelled or other result changes nothing.
        if (activityResult.getResultCode() == -1) {
            ArrayList resultList = (ArrayList) activityResult.getData().getSerializableExtra("filePathList");
            // A null or empty list ends handling without a redraw.
            if (resultList != null && !resultList.isEmpty()) {
                PhotoMVFigureManageActivity m = this.activity;
                int i = PhotoMVFigureManageActivity.DEFAULT_VALUE9;
                DeviceHelper.logDebug("wdc step1=" + JSON.toJSONString(resultList));
                // Matching is by id with a nested scan, so the cost is pictures × items; a picture
                // with no match is ignored, and the break updates only the first match.
                for (AiMvPictureEntity picture : (ArrayList<AiMvPictureEntity>) resultList) {
                    for (AiPhotoMvFigureImgEntity photo : m.photoAdapter.items) {
                        if (picture.id == photo.id) {
                            photo.croppedImgUrl = picture.croppedImgUrl;
                            photo.corpTop = picture.corpTop;
                            photo.corpLeft = picture.corpLeft;
                            photo.corpRight = picture.corpRight;
                            photo.corpBottom = picture.corpBottom;
                            // Each updated item also has isViolation reset to 0 along with its new
                            // crop box.
                            photo.isViolation = 0;
                            break;
                        }
                    }
                }
                // The redraw runs 300 ms later on the activity's handler instead of right away.
                m.handler.postDelayed(new PhotoMvNotifyRunnable(m), 300L);
            }
        }
    }
}
