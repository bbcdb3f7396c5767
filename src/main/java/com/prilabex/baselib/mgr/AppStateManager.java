package com.prilabex.baselib.mgr;

import android.content.Context;

import app.core.AppBootstrap;

import com.prilabex.baselib.entities.FigurePicEntity;
import com.prilabex.baselib.entities.HistoryTabStatusEntity;

/**
 * The name many callers use for AppStatusStore: it is AppStatusStore (its statics are reached
 * through this name too), with the members those callers name differently.
 */
public class AppStateManager extends AppStatusStore {

    /**
     * Read-only copies of AppStatusStore.flag, under the names callers read it by.
     */
    public static Boolean defaultFlag = flag;
    public static Boolean stateFlag = flag;
    public static Boolean commentDisabled = flag;
    public static Boolean traceEnabled = flag;
    public static Boolean superMan = flag;
    public static Boolean featureEnabled = flag;

    public static void reportEvent(Context context, String action) {
        reportLog(context, action, "");
    }

    public static void reportEvent(Context context, String action, String defineParam) {
        reportLog(context, action, defineParam);
    }

    public static void reportDuanTian(Context context, String action) {
        reportLog(context, action, "");
    }

    public static void reportDuanTian(Context context, String action, String defineParam) {
        reportLog(context, action, defineParam);
    }

    public static void reportStat(Context context, String action, String defineParam) {
        reportLog(context, action, defineParam);
    }

    public static void reportAttribution(Context context, String action, String defineParam) {
        reportLog(context, action, defineParam);
    }

    public static void reportAuditEvent(Context context, String action, String defineParam) {
        reportLog(context, action, defineParam);
    }

    public static void reportErrorDetail(String method, String msg, String defineParam) {
        reportErrorWithParam(method, msg, defineParam);
    }

    public static boolean isVip() {
        return isHadIsVip();
    }

    public static HistoryTabStatusEntity getHistoryTabStatus() {
        return loadHistoryTabStatus();
    }

    public static void setMakingFigure(FigurePicEntity entity) {
        saveFigurePicMaking(entity);
    }

    public static void refresh() {
        refreshTabs();
    }

    public static boolean isSwitchOn() {
        return getMurekaSwitch();
    }

    public static UserBean getLocalConfig() {
        return getUserBean();
    }

    public static UserBean getPointsConfig() {
        return getUserBean();
    }

    public static void saveLocalConfig() {
        saveUserBean();
    }

    /**
     * Whether the device is a tablet (smallest width at least 600dp).
     */
    public static boolean isTable() {
        return AppBootstrap.application.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Whether the magic-MV function is under maintenance (the user info's mvRepair, kept in
     * UserBean.mvRepairing): its page greys the generate button and shows PopMvRepairing.
     */
    public static boolean isFuncMaintaining() {
        return getUserBean().mvRepairing;
    }

    /**
     * The same maintenance switch, as the MV history's retry reads it.
     */
    public static boolean isMvRepairing() {
        return getUserBean().mvRepairing;
    }

    /**
     * Whether a function's points cost is shown: points are spent by members only, so the cost
     * shows for VIP users (as RalneRixSingFragment.updatePointsView shows it).
     */
    public static boolean isPointsEnabled() {
        return isHadIsVip();
    }

    /**
     * True when generation must stop here because the user is sent to log in first (jumpToMarket).
     */
    public static boolean checkGenerateBlocked() {
        return jumpToMarket();
    }
}
