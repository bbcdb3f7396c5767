/*
 * A Runnable that, when run, builds an illegal-input reminder popup for the given activity, shows
 * it, and then fills in the message text. It can be posted to run later.
 */
package com.prilabex.baselib.utils;

import android.app.Activity;
import android.app.Dialog;

import app.base.BaseDialog;
import com.prilabex.baselib.pop.PopInputIllegalReminder;

public final class ReminderTask implements Runnable {
    public final Activity activity;
    public final Dialog dialog;
    public final String message;

    @Override // java.lang.Runnable
    public void run() {
        PopInputIllegalReminder reminder = new PopInputIllegalReminder(activity);
        reminder.showPopupWindow();
        // The text is set after showPopupWindow, so the popup is already visible when its content
        // changes.
        reminder.setIllegalContent(message);
    }

    public ReminderTask(Activity activity, BaseDialog baseDialog, String message) {
        this.activity = activity;
        this.dialog = baseDialog;
        this.message = message;
    }
}
