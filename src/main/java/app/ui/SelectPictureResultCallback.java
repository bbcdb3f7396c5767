/*
 * Handles the result of the screen this picker launched. On RESULT_OK, the returned "filePath"
 * extra is stored in the activity's selectedResult and the activity finishes. Any other result
 * code is ignored and the activity stays open.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.core.AppBootstrap;

import com.prilabex.baselib.ui.SelectPictureActivity;

/**
 * 选择图片结果回调
 */
public final class SelectPictureResultCallback implements ActivityResultCallback {
    public final SelectPictureActivity activity;

    public SelectPictureResultCallback(SelectPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult result1 = (ActivityResult) result;
        if (result1.getResultCode() == Activity.RESULT_OK) {
            // getData() is used without a null check, so a RESULT_OK reply must carry an Intent.
            String stringExtra1 = result1.getData().getStringExtra("filePath");
            // With no selectedResult to write into, the path is dropped. A toast asking for
            // another image is posted to the current activity's UI thread, and the picker still
            // closes.
            if (activity.selectedResult == null) {
                // 如果源数据为null，提示替换后重试，并直接finish页面
                AppBootstrap.getCurrentActivity().runOnUiThread(new ReplaceImageToastRunnable());
                activity.finish();
            } else {
                // 保存返回的图片路径
                activity.selectedResult.filePath = stringExtra1;
                activity.finish();
            }
        }
    }
}
