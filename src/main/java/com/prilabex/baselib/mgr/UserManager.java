package com.prilabex.baselib.mgr;

import android.content.Context;

import app.songs.FeatureKey;

/**
 * Another name callers use for AppStatusStore, with the members they name differently.
 */
public class UserManager extends AppStatusStore {

    public static void reportErrorWithDetail(String method, String msg, String defineParam) {
        reportErrorWithParam(method, msg, defineParam);
    }

    public static void sendEventLog(Context context, String action, String defineParam) {
        reportLog(context, action, defineParam);
    }

    public static boolean isVip() {
        return isHadIsVip();
    }

    /**
     * checkFunctionAvailable for the FeatureKey with this number, counted from 1 (3 is
     * WaterMark: the cover player hides its share button then, as the widget's other copy does).
     */
    public static boolean isFlagSet(int featureKey) {
        return checkFunctionAvailable(FeatureKey.values()[featureKey - 1]);
    }
}
