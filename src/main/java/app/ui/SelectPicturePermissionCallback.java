/*
 * Handles the result of a multiple-permission request for the picture picker, which arrives as a
 * map of permission name to granted flag. On API 33 and up, only READ_MEDIA_IMAGES decides the
 * outcome. Below that, both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be granted. A
 * grant calls loadPictures on the activity; a refusal records the denial through SpConfig and
 * finishes the activity.
 */
package app.ui;

import android.Manifest;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import callback.PictureSelectListener;

import com.prilabex.baselib.ui.SelectPictureActivity;
import com.prilabex.baselib.utils.SpConfig;

import app.pay2.DeviceHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 选择图片页面权限申请回调
 */
public final class SelectPicturePermissionCallback implements ActivityResultCallback {
    public final SelectPictureActivity activity;

    public SelectPicturePermissionCallback(SelectPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        Map result1 = (Map) result;
        Set keys = result1.keySet();
        // The branch follows the device API level, not the keys present, because API 33 split
        // storage access into per-media read permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                String next = (String) it.next();
                if (next.equals(Manifest.permission.READ_MEDIA_IMAGES)) {
                    Object obj = result1.get(next);
                    if (obj != null && ((Boolean) obj).booleanValue()) {
                        DeviceHelper.logDebug("dev 权限获取成功0");
                        SelectPictureActivity activity1 = activity;
                        PictureSelectListener uploadWidget = SelectPictureActivity.uploadWidget;
                        activity1.loadPictures();
                        return;
                    } else {
                        // 标记权限被拒绝
                        SpConfig.markStorePermissionDenied();
                        activity.finish();
                    }
                }
            }
            // If the map holds no READ_MEDIA_IMAGES key, nothing is loaded and the activity stays
            // open.
            return;
        }
        Iterator it2 = keys.iterator();
        // Counts granted storage permissions. Read true and write true gives 2 and loads the
        // pictures; read true and write false gives 1 and counts as a refusal.
        int intValue = 0;
        while (it2.hasNext()) {
            String next2 = (String) it2.next();
            Object obj2 = result1.get(next2);
            // A null value for a key counts as not granted.
            if ((next2.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || next2.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) && obj2 != null && ((Boolean) obj2).booleanValue()) {
                intValue++;
            }
        }
        if (intValue == 2) {
            DeviceHelper.logDebug("dev 权限获取成功1");
            SelectPictureActivity activity2 = activity;
            PictureSelectListener uploadWidget = SelectPictureActivity.uploadWidget;
            activity2.loadPictures();
        } else {
            // 标记权限被拒绝
            SpConfig.markStorePermissionDenied();
            activity.finish();
        }
    }
}
