/*
 * Bridges the token stage and the face check: when the SDK reports the token result, it either
 * forwards a failure to the caller's callback or starts face certification on the stored activity
 * with that token.
 */
package face.liveness;

import android.app.Activity;

import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;
import com.bytedance.labcv.bytedcertsdk.model.CertConfigV2;

import app.pay2.DeviceHelper;

import org.json.JSONObject;

public final class FaceCertStarter implements SDKCallBack.BytedTokenCallback {
    public FaceCertStarter(Activity activity, SDKCallBack.ResultCallback resultCallback) {
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    public final Activity activity;
    public final SDKCallBack.ResultCallback resultCallback;

    /**
     * A nonzero code or empty data forwards code, message and otherParam unchanged; otherwise data
     * is used as the token and certParam is passed through. The log prints data only when it is
     * null or empty and masks it otherwise.
     */
    @Override
    public final void onBytedTokenFinish(int code, String message, String data, String certParam, JSONObject otherParam) {
        DeviceHelper.logInfo("返回的token = " + (data == null || data.isEmpty() ? data : "***"));
        if (code != 0 || data.isEmpty()) {
            resultCallback.onResultFinish(code, message, otherParam);
        } else {
            CertConfigV2 certConfig = new CertConfigV2(true, 1, false);
            BytedFaceLiveManager.getInstance().startFaceCert(activity, certConfig, data, certParam, resultCallback);
        }
    }
}
