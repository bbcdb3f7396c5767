/*
 * Click handler that closes the PopReminder popup and then notifies the
 * ReminderDialogs.ConfirmCallback. Both are set in the constructor and never change.
 */
package com.prilabex.baselib.utils;

import android.view.View;

import com.prilabex.baselib.pop.PopReminder;

import razerdp.basepopup.BasePopupWindow;

public final class ReminderClickListener implements View.OnClickListener {
    public final PopReminder popup;
    public final ReminderDialogs.ConfirmCallback callback;

    public ReminderClickListener(PopReminder remind, ReminderDialogs.ConfirmCallback confirmCallback) {
        this.popup = remind;
        this.callback = confirmCallback;
    }

    @Override
    public final void onClick(View view) {
        // The popup is used through its BasePopupWindow type, and dismiss is the only call made on
        // it.
        BasePopupWindow remind = this.popup;
        ReminderDialogs.ConfirmCallback confirmCallback = this.callback;
        // dismiss() runs first. This listener only ever reports onConfirm(false), never true.
        remind.dismiss();
        confirmCallback.onConfirm(false);
    }
}
