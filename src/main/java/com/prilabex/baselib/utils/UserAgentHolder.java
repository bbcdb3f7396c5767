/*
 * Holds the WebView user-agent string in a static field; it stays empty until UserAgentLoader sets
 * it.
 */
package com.prilabex.baselib.utils;

public final class UserAgentHolder {
    public static String userAgent = "";
}
