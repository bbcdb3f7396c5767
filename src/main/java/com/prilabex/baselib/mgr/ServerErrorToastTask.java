/*
 * Shows a short, fixed server-error toast on the activity that AppBootstrap.getCurrentActivity
 * returns.
 */
package com.prilabex.baselib.mgr;

import android.widget.Toast;

import app.core.AppBootstrap;

public final class ServerErrorToastTask implements Runnable {
    @Override
    public final void run() {
        Toast.makeText(AppBootstrap.getCurrentActivity(),
                "服务器异常，请检查网络后重试", Toast.LENGTH_SHORT).show();

    }
}
