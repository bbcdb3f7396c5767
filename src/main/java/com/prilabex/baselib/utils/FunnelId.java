package com.prilabex.baselib.utils;

/**
 * FunnelReporter's funnel ids under the name some callers use.
 */
public class FunnelId extends FunnelReporter {
}
