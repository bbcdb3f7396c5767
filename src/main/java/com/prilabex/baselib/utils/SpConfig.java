package com.prilabex.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppBootstrap;

/**
 * The app's settings store (one SharedPreferences file) and the flags kept in it.
 */
public class SpConfig {

    private static final String PREFS_NAME = "sp_config";

    private static volatile SpConfig instance;

    public static SpConfig getInstance() {
        if (instance == null) {
            synchronized (SpConfig.class) {
                if (instance == null) {
                    instance = new SpConfig();
                }
            }
        }
        return instance;
    }

    public static SharedPreferences getPrefs() {
        return AppBootstrap.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The "audit" value the register call stores (0 while the app runs in audit mode).
     */
    public static int getAuditOrDefault(int defaultValue) {
        return getPrefs().getInt("audit", defaultValue);
    }

    public static boolean isReviewPassed() {
        return getAuditOrDefault(1) == 0;
    }

    public static long getRegisterTimeMillis() {
        return getPrefs().getLong("register_time_millis", 0L);
    }

    /**
     * -1: not logged in; 1: account cancelled.
     */
    public static int getUserState() {
        return getPrefs().getInt("user_state", -1);
    }

    public static void setUserState(int userState) {
        getPrefs().edit().putInt("user_state", userState).apply();
    }

    /**
     * Whether the user is located in a first-tier city.
     */
    public static boolean isUserLocationEnabled() {
        return getPrefs().getBoolean("user_location_first_city", false);
    }

    public static void setUserLocation(boolean firstTierCity) {
        getPrefs().edit().putBoolean("user_location_first_city", firstTierCity).apply();
    }

    /**
     * Set once the user refused the storage permission, so it is not asked again.
     */
    public static boolean isStorePermissionDenied() {
        return getPrefs().getBoolean("STORE_PERMISSION_DENIED", false);
    }

    public static void markStorePermissionDenied() {
        getPrefs().edit().putBoolean("STORE_PERMISSION_DENIED", true).apply();
    }

    public static void markActiveUserReported() {
        getPrefs().edit().putBoolean("active_user_report", true).apply();
    }

    /**
     * Records that an activation request was sent and waits for its answer.
     */
    public static void markNeedActiveRequest() {
        getPrefs().edit().putBoolean("need_active_request", true).apply();
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    public static void setActiveUserReported() {
        markActiveUserReported();
    }

    public static void markActivated() {
        markActiveUserReported();
    }

    public static boolean isNeverAskPermission() {
        return isStorePermissionDenied();
    }

    /**
     * The OAID the OAID SDK gave (DeviceInfo keeps it).
     */
    public static String getXinTongYuanOaid() {
        return DeviceInfo.getStoredOaid(AppBootstrap.application);
    }
}
