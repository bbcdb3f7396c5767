/*
 * Shows one of two fixed toasts on the given activity: kind 0 gives a short no-network message,
 * and any other kind gives a long message that WeChat is missing so WeChat Pay cannot run. Toast
 * needs a Looper thread, so post this to the UI thread.
 */
package com.prilabex.baselib.utils;

import android.app.Activity;
import android.widget.Toast;

public final class ToastRunnable2 implements Runnable {

    public final int kind;
    public final Activity activity;

    public ToastRunnable2(Activity activity, int parameter) {
        this.kind = parameter;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Toast.makeText(activity, "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;

            default:
                Toast.makeText(activity, "您还没有安装微信，无法进行微信支付", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
