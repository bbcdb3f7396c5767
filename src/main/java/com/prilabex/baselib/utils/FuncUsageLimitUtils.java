package com.prilabex.baselib.utils;

import android.app.Activity;
import android.content.Intent;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.pop.PopFuncUsePerm;
import com.prilabex.baselib.ui.VipPayV2Activity;

import app.core.AppBootstrap;
import beltara.popup.BeltaRaWordsDialog;

/**
 * The gates in front of the AI functions: the one-time consent to the function's terms of use,
 * and the membership the functions need.
 */
public final class FuncUsageLimitUtils {

    /**
     * Whether the VIP popup may still show (cleared when the gift popup closes).
     */
    public static boolean isCanVipPopShow;

    public static boolean isSubGiftShowing;

    /**
     * Set when the pay page was closed from a usage limit.
     */
    public static boolean limitReached;

    /**
     * The lyrics dialog on screen, which the subscribe popup reports back to.
     */
    public static BeltaRaWordsDialog payCallback;

    /**
     * True (and the function must stop) when the user is not a member: the pay page opens.
     *
     * @param funcId the function, a PlayFromType id or a page-use id
     */
    public static boolean checkFuncUseLimit(int funcId) {
        if (AppStatusStore.isHadIsVip()) {
            return false;
        }
        openVipPay(funcId);
        return true;
    }

    public static boolean checkUsageLimit(int funcId) {
        return checkFuncUseLimit(funcId);
    }

    public static boolean isLimited(int funcId) {
        return checkFuncUseLimit(funcId);
    }

    public static boolean isLimitReached(int funcId) {
        return checkFuncUseLimit(funcId);
    }

    /**
     * True when the user still has to agree to the terms of use of the AI functions: the consent
     * popup shows, and listener runs once the user agrees.
     */
    public static boolean checkFuncUsePerm(PopFuncUsePerm.PermConfirmListener listener) {
        if (AppStatusStore.getUserBean().hadFuncUsePerm) {
            return false;
        }
        PopFuncUsePerm popup = new PopFuncUsePerm(AppBootstrap.getCurrentActivity());
        popup.confirmListener = listener;
        popup.showPopupWindow();
        return true;
    }

    /**
     * Opens the membership page from the activity on screen, telling it which function sent the
     * user there.
     */
    public static void openVipPay(int funcId) {
        Activity activity = AppBootstrap.getCurrentActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, VipPayV2Activity.class);
        intent.putExtra("KEY_PAGE_FROM", funcId);
        activity.startActivity(intent);
    }
}
