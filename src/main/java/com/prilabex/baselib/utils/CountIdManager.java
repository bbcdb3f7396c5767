package com.prilabex.baselib.utils;

/**
 * Another name callers use for FunnelReporter (the same funnel ids and reports).
 */
public class CountIdManager extends FunnelReporter {

    private static volatile CountIdManager countIdInstance;

    public static CountIdManager getInstance() {
        if (countIdInstance == null) {
            synchronized (CountIdManager.class) {
                if (countIdInstance == null) {
                    countIdInstance = new CountIdManager();
                }
            }
        }
        return countIdInstance;
    }
}
