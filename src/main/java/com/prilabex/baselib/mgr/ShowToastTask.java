package com.prilabex.baselib.mgr;

import app.core.AppBootstrap;
import com.prilabex.baselib.utils.CommonUtils;

public final class ShowToastTask implements Runnable {
    public final String str;

    public ShowToastTask(String str) {
        this.str = str;
    }

    @Override
    public final void run() {
        // Encode the message so spaces or '&' cannot break the "&str=" parameter of the command.
        String urlSuffix = new StringBuilder("&str=").append(CommonUtils.urlEncode(str)).toString();
        AppStatusStore.reportLog(AppBootstrap.getCurrentActivity(), "showToast", urlSuffix);
    }
}
