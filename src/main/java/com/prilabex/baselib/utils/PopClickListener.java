/*
 * A click handler shared by two popups. The kind set by the constructor picks the action. Kind 0
 * dismisses the popup, then confirms through a ConfirmCallback with true. Any other kind dismisses
 * it, then finishes the fragment's activity. target holds either object and is cast back inside
 * onClick.
 */
package com.prilabex.baselib.utils;

import android.view.View;

import com.prilabex.baselib.pop.PopReminder;
import renewal.RenewalCancelFragment;

import razerdp.basepopup.BasePopupWindow;

public final class PopClickListener implements View.OnClickListener {

    public final Object target; // 可能是 ConfirmCallback 或 RenewalCancelFragment，按 kind 判断
    public final PopReminder popup;
    public final int kind; // 0 = confirm (ConfirmCallback), 1 = renewal cancel (Fragment)

    public PopClickListener(PopReminder popup, ReminderDialogs.ConfirmCallback callback) {
        this.kind = 0;
        this.target = callback;
        this.popup = popup;
    }

    public PopClickListener(RenewalCancelFragment fragment, PopReminder popup) {
        this.kind = 1;
        this.target = fragment;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The popup is dismissed before onConfirm runs.
                BasePopupWindow basePopupWindow = popup;
                ReminderDialogs.ConfirmCallback callback = (ReminderDialogs.ConfirmCallback) target;
                basePopupWindow.dismiss();
                callback.onConfirm(true);
                break;
            // Any kind other than 0 lands here; only the fragment constructor sets 1.
            default:
                RenewalCancelFragment fragment = (RenewalCancelFragment) target;
                BasePopupWindow basePopupWindow2 = popup;
                basePopupWindow2.dismiss();
                fragment.activity.finish();
                break;
        }
    }
}
