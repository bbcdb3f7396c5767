/*
 * Keeps one app-wide manager that shows the payment confirmation and error popups on its stored
 * context. showCorrectPopup builds and shows a new confirmation popup unless one exists and passes
 * its own check. showErrorPopup builds a fresh error popup with the given listener, releases any
 * confirmation popup, then shows the error.
 */
package com.prilabex.baselib.mgr;

import android.content.Context;

import androidx.activity.x_2;

import check.ContextHelper;

import com.prilabex.baselib.pop.PopPayCorrect;
import com.prilabex.baselib.pop.PopPayError;

import razerdp.basepopup.BasePopupWindow;

/**
 * 支付弹窗管理
 */
public final class PopPayManager {

    public static volatile PopPayManager instance;

    public final Context context;
    public PopPayCorrect popCorrect;
    public PopPayError popError;

    public PopPayManager(Context context) {
        this.context = (Context) ContextHelper.requireNonNull(context);
    }

    /**
     * Later calls ignore their context argument and return the instance created first.
     */
    public static PopPayManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PopPayManager.class) {
                if (instance == null) {
                    instance = new PopPayManager(context);
                }
            }
        }
        return instance;
    }

    // 展示确认弹窗
    public final void showCorrectPopup() {
        x_2.M("展示确认弹窗");
        if (popCorrect == null || !popCorrect.i())
            popCorrect = new PopPayCorrect(context);
        else return;
        popCorrect.w();
    }

    // 展示错误的弹窗
    public final void showErrorPopup(BasePopupWindow.c_2 listener) {
        popError = new PopPayError(context);
        popError.c.s = listener;
        if (popCorrect != null) {
            popCorrect.g();
            // Clearing the field lets the next showCorrectPopup call build a new confirmation
            // popup.
            popCorrect = null;
        }
        popError.w();
    }
}
