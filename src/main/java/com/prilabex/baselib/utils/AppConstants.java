package com.prilabex.baselib.utils;

/**
 * The WebView user agent as UserAgentFetcher keeps it (UserAgentLoader keeps it in UserAgentHolder).
 */
public final class AppConstants {
    public static String userAgent = "";
}
