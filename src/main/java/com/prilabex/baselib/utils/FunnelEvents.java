package com.prilabex.baselib.utils;

/**
 * Funnel ids under the names some callers use.
 */
public final class FunnelEvents {
    public static final int FUNNEL_1987 = FunnelReporter.funnelId1987;
}
