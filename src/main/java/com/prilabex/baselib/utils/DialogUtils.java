/*
 * Forwards reminder dialogs unchanged to ReminderDialogs under a second class name.
 */
package com.prilabex.baselib.utils;

import android.content.Context;

/**
 * Another name callers use for ReminderDialogs.
 */
public final class DialogUtils {

    /**
     * Adds no methods; showReminder takes the parent type, so either callback fits.
     */
    public interface ConfirmCallback extends ReminderDialogs.ConfirmCallback {
    }

    public static void showReminder(Context context, String message, String confirmText, String cancelText,
                                    boolean withAgreement, ReminderDialogs.ConfirmCallback callback) {
        ReminderDialogs.showReminder(context, message, confirmText, cancelText, withAgreement, callback);
    }
}
