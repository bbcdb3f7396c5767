package com.prilabex.baselib.mgr;

import app.core.AppBootstrap;

/**
 * The current activity is looked up when the task runs, not when it is posted.
 */
public final class ServerErrorToastTask implements Runnable {
    @Override
    public final void run() {
        androidx.appcompat.widget.j_2.H(AppBootstrap.getCurrentActivity(),
                "服务器异常，请检查网络后重试");

    }
}
