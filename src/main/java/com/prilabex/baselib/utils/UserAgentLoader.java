/*
 * Fills UserAgentHolder.userAgent with the default WebView user agent. It builds a throwaway
 * WebView from the application context, reads its settings, then destroys it. If any step throws,
 * it falls back to the http.agent system property.
 */
package com.prilabex.baselib.utils;

import android.webkit.WebView;

import app.core.AppBootstrap;

public final class UserAgentLoader implements Runnable {
    @Override
    public final void run() {
        try {
            WebView container = new WebView(AppBootstrap.application.getApplicationContext());
            UserAgentHolder.userAgent = container.getSettings().getUserAgentString();
            container.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            UserAgentHolder.userAgent = System.getProperty("http.agent");
        }
    }
}
