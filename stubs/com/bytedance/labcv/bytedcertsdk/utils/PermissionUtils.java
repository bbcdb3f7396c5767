// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bytedance.labcv.bytedcertsdk.callback.PermissionCallback;

/** Asks for permissions and reports the answer to one pending callback. */
public final class PermissionUtils {
    private static final int REQUEST_CODE = 0x4243;
    private static PermissionCallback pending = null;

    private PermissionUtils() {
    }

    /** Whether all permissions (the camera when null) are granted. */
    public static boolean checkHasPermission(Activity activity, String[] permissions) {
        for (String permission : permissions == null ? new String[]{Manifest.permission.CAMERA} : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void checkPermissionAndStartFaceLive(Activity activity, PermissionCallback callback) {
        checkPermissionAndStart(activity, new String[]{Manifest.permission.CAMERA}, callback);
    }

    public static void checkPermissionAndStart(Activity activity, String[] permissions, PermissionCallback callback) {
        if (checkHasPermission(activity, permissions)) {
            callback.allow();
            return;
        }
        pending = callback;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        PermissionCallback callback = pending;
        pending = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.allow();
        } else {
            callback.deny();
        }
    }
}
