/*
 * Sends a one-time activation report. It runs only while the active_user_report preference is
 * false and attribution-way mode is off. It flags that an active request is needed, builds
 * attribution parameters from the current activity, encrypts them to hex and posts them as a form
 * with the app code. The reply is handled by ActivateCallback, not by report().
 */
package com.prilabex.echoaiyjcq.vm;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;

import androidx.lifecycle.ViewModel;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.SpConfig;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

import okhttp3.FormBody;

public final class ActiveUserReporter extends ViewModel {
    public final void report() {
        // getInstance is called before getPrefs is read; its return value is not used.
        SpConfig.getInstance();
        boolean hasReported = SpConfig.getPrefs().getBoolean("active_user_report", false);
        if (!hasReported) {
            boolean isAttributionWayEnabled = AppStateManager.isAttributionWayEnabled();
            // While attribution-way mode is on, nothing is flagged or sent, and the preference
            // stays false, so a later call can still send.
            if (isAttributionWayEnabled) {
                DeviceHelper.logDebug("activeUserReport disagree active");
                return;
            }

            SpConfig.markNeedActiveRequest();

            DeviceHelper.logDebug("activeUserReport agree active");
            String url = BackendUrl.url("https://callback.example/tracking/activate");
            String appCode = "APP_CODE";

            Activity currentActivity = AppBootstrap.getCurrentActivity();
            String param = AttributionManager.buildActiveParams(currentActivity).toString();

            // Only the hex form of the encrypted parameter string goes into the param field.
            String hexString = AttributionManager.encryptToHex(param);
            FormBody requestBody = new FormBody.Builder().add("param", hexString).add("appCode", appCode).build();
            // The request is enqueued, so report() returns before any reply arrives.
            DataService.postEnqueue(url, requestBody, new ActivateCallback());
        }
    }
}
