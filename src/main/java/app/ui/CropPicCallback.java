/*
 * Receives the path of the cropped image. On the UI thread of the current activity, it hides the
 * crop screen's loading state. A non-empty path is returned to the caller as the "filePath" extra
 * with RESULT_OK; otherwise a retry toast is shown. The crop activity finishes in both cases.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.toast.ToastUtils;

import app.core.AppBootstrap;

import com.prilabex.baselib.ui.CropPicActivityV2;
import com.prilabex.baselib.utils.FileUtils2;

/**
 * 图片裁剪回调处理
 */
public final class CropPicCallback implements FileUtils2.PathCallback {
    public final CropPicActivityV2 activity;

    public CropPicCallback(CropPicActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String path) {
        // 回到主线程
        AppBootstrap.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideLoading();
                // An empty path marks a failed crop. The path must be non-null, since isEmpty is
                // called on it directly.
                if (!path.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("filePath", path);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    ToastUtils.show("截取失败，请重试", Toast.LENGTH_SHORT);
                    activity.finish();
                }
            }
        });
    }
}
