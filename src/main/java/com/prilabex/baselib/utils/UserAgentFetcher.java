/*
 * Fills the shared AppConstants.userAgent from a temporary WebView's default user agent string.
 */
package com.prilabex.baselib.utils;

import android.webkit.WebView;

import core.ActivityTracker;

public final class UserAgentFetcher implements Runnable {
    public UserAgentFetcher() {
    }

    @Override
    public final void run() {
        try {
            WebView mainLooper = new WebView(ActivityTracker.appContext.getApplicationContext());
            AppConstants.userAgent = mainLooper.getSettings().getUserAgentString();
            // The WebView is needed only to read its settings.
            mainLooper.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            // If creating or querying the WebView throws, the JVM's http.agent property is used.
            AppConstants.userAgent = System.getProperty("http.agent");
        }
    }
}
