package com.prilabex.baselib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.prilabex.baselib.pop.PopReminder;

import app.core.AppBootstrap;

/**
 * Shows PopReminder with a confirm and a cancel button and reports the choice.
 */
public final class ReminderDialogs {

    /**
     * Told true when the user confirms and false when the user cancels.
     */
    public interface ConfirmCallback {
        void onConfirm(boolean confirmed);
    }

    /**
     * @param withAgreement the message names agreements (《...》), which become links
     */
    public static void showReminder(Context context, String message, String confirmText, String cancelText,
                                    boolean withAgreement, ConfirmCallback callback) {
        PopReminder popup = new PopReminder(context);
        popup.showTwoButtons(message, new PopClickListener(popup, callback), new ReminderClickListener(popup, callback));
        popup.setButtonTexts(confirmText, cancelText);
        if (withAgreement) {
            popup.showAgreementText(false);
        }
        popup.showPopupWindow();
    }

    public static void showMessageOnUiThread(String message) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(AppBootstrap.appContext, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * As showReminder, from the given activity.
     */
    public static void showReminderFromActivity(Object page, Context context, String message, String confirmText,
                                                String cancelText, ConfirmCallback callback) {
        showReminder(context, message, confirmText, cancelText, false, callback);
    }
}
