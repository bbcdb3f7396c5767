/*
 * Shows a short toast asking the user to change the image and try again.
 */
package app.ui;

import android.widget.Toast;

import app.toast.ToastUtils;

/**
 * 替换图片提示Runnable
 */
public final class ReplaceImageToastRunnable implements Runnable {
    @Override
    public void run() {
        ToastUtils.show("请更换图片后重试", Toast.LENGTH_SHORT);
    }
}
