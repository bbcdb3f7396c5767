/*
 * Shows an empty, centred layout with a white status bar and asks for camera permission through
 * PermissionUtils. On grant it forwards the launching intent's extras, plus an
 * "already_has_permission" flag, to FaceLiveSDKActivity and closes itself. On denial it logs the
 * event, closes, and reports a CAMERA_PERMISSION_DENIED response to BytedFaceLiveManager. The
 * startedFaceLive flag decides in finish() whether the manager is told about a forced finish, so
 * it must be set before finishing after a hand-off.
 */
package com.bytedance.labcv.bytedcertsdk.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.labcv.bytedcertsdk.callback.PermissionCallback;
import com.bytedance.labcv.bytedcertsdk.constants.BytedErrorCodes;
import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;
import com.bytedance.labcv.bytedcertsdk.net.BDResponse;
import com.bytedance.labcv.bytedcertsdk.utils.BLog;
import com.bytedance.labcv.bytedcertsdk.utils.EventLogUtils;
import com.bytedance.labcv.bytedcertsdk.utils.PermissionUtils;
import com.bytedance.labcv.bytedcertsdk.utils.UiUtils;

import java.util.HashMap;

public class FaceLivePreActivity extends AppCompatActivity {

    private LinearLayout rootLayout;
    /**
     * Public, so other code can set it; onResume consumes it once and asks for permission again.
     */
    public boolean needsPermissionRecheck = false;

    /**
     * Records whether permission was already granted before this screen prompted, not the outcome
     * of the prompt.
     */
    public boolean hasPermission;

    public boolean startedFaceLive = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BLog.d("BytedCert", "FaceLivePreActivity onCreate" + Build.VERSION.SDK_INT);
        rootLayout = new LinearLayout(this);
        setContentView(rootLayout);
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        getLayoutInflater();

        // Read before requestCameraPermission runs, so the value reflects the state before any
        // system dialog.
        hasPermission = PermissionUtils.checkHasPermission(this, null);
        UiUtils.changeStatusBarColor("#ffffffff", this);
        requestCameraPermission();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needsPermissionRecheck) {
            // Cleared before the request, so one raised flag triggers exactly one new request.
            needsPermissionRecheck = false;
            requestCameraPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destruction, including the normal one right after handing off to
        // FaceLiveSDKActivity.
        BytedFaceLiveManager.getInstance().onDestroy();
    }

    private void requestCameraPermission() {
        PermissionUtils.checkPermissionAndStartFaceLive(this, new PermissionCallback() {
            @Override
            public void allow() {
                BLog.i("BytedCert", "FaceLivePreActivity allow");
                logCameraPermission(true);
                startFaceLive();
            }

            @Override
            public void deny() {
                BLog.w("BytedCert", "FaceLivePreActivity deny");
                // startedFaceLive is still false here, so the manager receives
                // onForceFinishActivity first and the denied response afterwards.
                finish();
                logCameraPermission(false);
                BDResponse bDResponse = new BDResponse(BytedErrorCodes.Entries.CAMERA_PERMISSION_DENIED);
                BytedFaceLiveManager.getInstance().onFaceLiveFinish(bDResponse);
            }
        });
    }

    private void startFaceLive() {
        BLog.d("BytedCert", "FaceLivePreActivity startFaceLive");
        Intent intent = new Intent(FaceLivePreActivity.this, FaceLiveSDKActivity.class);
        intent.putExtra("already_has_permission", hasPermission);
        // Copied after the flag, so an "already_has_permission" extra from the caller overwrites
        // the value computed here.
        intent.putExtras(getIntent());
        startActivity(intent);
        // finish() calls onForceFinishActivity only when no hand-off has happened, so this one
        // after a successful hand-off does not.
        startedFaceLive = true;
        finish();
    }

    @Override
    public void finish() {
        BLog.d("BytedCert", "FaceLivePreActivity finish");
        if (!startedFaceLive) {
            BytedFaceLiveManager.getInstance().onForceFinishActivity();
        }
        super.finish();
    }

    public static void logCameraPermission(boolean hasPermission) {
        HashMap<String, String> map = new HashMap<>();
        map.put("camera_permit", hasPermission ? "1" : "0");
        // detection_type is added only when live info exists and its liveType is non-empty;
        // otherwise only camera_permit ("1" or "0") is sent.
        if (BytedFaceLiveManager.getInstance().getLiveInfo() != null && !TextUtils.isEmpty(BytedFaceLiveManager.getInstance().getLiveInfo().liveType)) {
            map.put("detection_type", BytedFaceLiveManager.getInstance().getLiveInfo().liveType);
        }
        EventLogUtils.onEvent("face_detection_camera_permit", map);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the dialog's answer to PermissionUtils; without this the grant or denial would not
        // reach that helper.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
