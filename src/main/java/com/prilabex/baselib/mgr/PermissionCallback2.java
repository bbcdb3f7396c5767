package com.prilabex.baselib.mgr;

import android.app.Activity;

import com.prilabex.baselib.utils.ReminderDialogs;

/**
 * Asks the system for the permissions once the user confirms the rationale reminder; the request
 * itself is EditClickListener's.
 */
public final class PermissionCallback2 implements ReminderDialogs.ConfirmCallback {
    public final EditClickListener request;

    public PermissionCallback2(Activity activity, String[] permissions) {
        this.request = new EditClickListener(activity, permissions);
    }

    @Override
    public void onConfirm(boolean confirmed) {
        request.onConfirm(confirmed);
    }
}
