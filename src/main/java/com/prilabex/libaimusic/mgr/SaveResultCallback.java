/*
 * Receives the path of a saved file, copies it to the gallery and posts a confirmation toast, or
 * shows a failure toast when no path came back.
 */
package com.prilabex.libaimusic.mgr;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import face.liveness.ToastMessageRunnable;

import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;

/**
 * 文件保存的回调
 */
public final class SaveResultCallback implements FileUtils2.PathCallback {
    public final Activity activity;

    public SaveResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String resultPath) {
        // Null and empty both mean the save failed; nothing is copied.
        if (TextUtils.isEmpty(resultPath)) {
            Toast.makeText(activity, "保存失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        CommonUtils.saveFileToGallery(activity, resultPath);
        activity.runOnUiThread(new ToastMessageRunnable(activity, 2));
    }

}
