/*
 * A web view client whose page-finished callback only runs the default WebViewClient behavior.
 */
package com.prilabex.baselib.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ProtocolWebViewClient extends WebViewClient {
    // 页面加载完成调用
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
