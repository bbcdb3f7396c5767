/*
 * Handles the result of the screen this video picker launched. On RESULT_OK, the "filePath" extra
 * is stored in the activity's selectedResult and the activity finishes. Other result codes leave
 * the activity open and change nothing.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.core.AppBootstrap;

import com.prilabex.baselib.ui.SelectVideoActivity;

/**
 * 选择视频结果回调
 */
public final class SelectVideoResultCallback implements ActivityResultCallback {
    public final SelectVideoActivity activity;

    public SelectVideoResultCallback(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult result1 = (ActivityResult) result;
        if (result1.getResultCode() == Activity.RESULT_OK) {
            // getData() is read without a null check, so a RESULT_OK reply must include an Intent.
            String stringExtra = result1.getData().getStringExtra("filePath");
            // With no selectedResult to hold the path, the path is discarded and a toast asking
            // for another video is posted to the current activity's UI thread before the picker
            // finishes.
            if (activity.selectedResult == null) {
                SelectVideoActivity selectVideoActivity = activity;
                AppBootstrap.getCurrentActivity().runOnUiThread(new ReplaceVideoToastRunnable());
                selectVideoActivity.finish();
            } else {
                // 保存返回的视频路径
                activity.selectedResult.filePath = stringExtra;
                activity.finish();
            }
        }
    }
}
