/*
 * Confirm callback for a reminder dialog. When the user confirms, it asks the held activity for
 * the given permissions with the fixed request code 13. Cancelling does nothing.
 */
package com.prilabex.baselib.mgr;

import android.app.Activity;

import com.prilabex.baselib.utils.DialogUtils;

public final class EditClickListener implements DialogUtils.ConfirmCallback {
    public final int requestCode;

    public final Activity activity;
    public final String[] permissions;

    public EditClickListener(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
        requestCode = 13;
    }

    @Override
    public final void onConfirm(boolean onOrOff) {
        if (onOrOff) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
