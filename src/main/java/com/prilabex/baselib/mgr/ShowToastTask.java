/*
 * Runnable that asks the current activity, through AppStatusStore, to show a toast, passing the
 * message URL-encoded as "&str=<encoded>".
 */
package com.prilabex.baselib.mgr;

import common.CodeHelpers;
import app.core.AppBootstrap;
import com.prilabex.baselib.utils.CommonUtils;

public final class ShowToastTask implements Runnable {
    public final String str;

    public ShowToastTask(String str) {
        this.str = str;
    }

    @Override
    public final void run() {
        String urlSuffix = CodeHelpers.newBuilder("&str=").append(CommonUtils.urlEncode(str)).toString();
        AppStatusStore.sendCommand(AppBootstrap.getCurrentActivity(), "showToast", urlSuffix);
    }
}
