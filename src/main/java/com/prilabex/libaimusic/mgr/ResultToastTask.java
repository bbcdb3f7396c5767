/*
 * Shows the server message from an HttpResult as a short toast, then reports the given code to a
 * GoodsListener with no goods.
 */
package com.prilabex.libaimusic.mgr;

import app.listener.GoodsListener;

import android.app.Activity;
import android.widget.Toast;

import com.prilabex.baselib.net.HttpResult;

public final class ResultToastTask implements Runnable {
    public final Activity activity;
    public final HttpResult result;
    public final GoodsListener callback;
    public final int code;

    public ResultToastTask(Activity activity, HttpResult result, GoodsListener callback, int code) {
        this.activity = activity;
        this.result = result;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
        // The null second argument means the listener gets only the code; result must be non-null
        // for the toast.
        callback.onGoodsUpdated(code, null);
    }
}
