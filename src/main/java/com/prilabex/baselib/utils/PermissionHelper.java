package com.prilabex.baselib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Asks the user to grant a refused permission in the system settings.
 */
public final class PermissionHelper {

    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] recordAudioPermissions = {Manifest.permission.RECORD_AUDIO};

    /**
     * On confirm the app's settings page opens for requestCode; the callback (may be null) is told
     * the choice.
     */
    public static void showReminder(Activity activity, String message, int requestCode, ReminderDialogs.ConfirmCallback callback) {
        ReminderDialogs.showReminder(activity, message, "去设置", "取消", false, confirmed -> {
            if (confirmed) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, requestCode);
            }
            if (callback != null) {
                callback.onConfirm(confirmed);
            }
        });
    }
}
