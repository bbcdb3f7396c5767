/*
 * The task posts the install's channel to the attribution service under REGISTER_BASE_URL, not
 * BASE_URL. The "is_report_app" flag is stored only when the reply parses and its code is 1. A
 * reply that is not JSON, and a failed request, are each reported and leave the flag unset, so the
 * report is sent again next time.
 */
package tasks;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.SpConfig;

import org.json.JSONObject;

import okhttp3.FormBody;

/**
 * The app report MainActivity sends (kind 4) while "is_report_app" is unset: the install's
 * channel goes to the attribution service (ApiConstant.androidAppAttribution), and the flag is
 * stored once the service answers code 1, so the report is sent until it is taken.
 */
public final class AppReportTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AppReportTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        FormBody body = new FormBody.Builder()
                .add(ApiConstant.Params.param, AttributionManager.buildEncryptedCommonInfo())
                .add(ApiConstant.Params.appCode, "echoaimusic")
                .add(ApiConstant.Params.channel, CommonUtils.getChannel())
                .build();
        // The attribution endpoint uses the register host, not BASE_URL.
        DataService.postEnqueue(ApiConstant.REGISTER_BASE_URL + ApiConstant.androidAppAttribution, body, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // For example, {"code":0} leaves the flag unset, and so does a reply with no
                    // code, because optInt gives 0.
                    if (new JSONObject(response).optInt("code") == 1) {
                        // apply() writes the flag in the background, so the call does not wait for
                        // the disk.
                        SpConfig.getPreferences().edit().putBoolean("is_report_app", true).apply();
                    }
                } catch (Exception e) {
                    AppStateManager.reportErrorDetail("androidAppAttribution", e.getMessage(), "&error=try");
                }
            }

            @Override
            public void onFailed(String message) {
                AppStateManager.reportErrorDetail("androidAppAttribution", message, "");
            }
        });
    }
}
