package com.prilabex.baselib.mgr;

import android.content.Context;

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
}
