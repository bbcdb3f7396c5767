/*
 * Shows a short toast asking the user to change the video and try again.
 */
package app.ui;

import android.widget.Toast;

import app.toast.ToastUtils;

/**
 * 替换视频提示Runnable
 */
public final class ReplaceVideoToastRunnable implements Runnable {
    @Override
    public void run() {
        ToastUtils.show("请更换视频后重试", Toast.LENGTH_SHORT);
    }
}
