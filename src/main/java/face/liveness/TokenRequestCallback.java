/*
 * Receives the token from the SDK signing step and, if it is non-empty, builds the string
 * parameter map for startBytedToken. The map holds the name and ID number, per-risk-level motion
 * lists, motion counts, fixed motion lists and liveness types as JSON strings, plus timeout, trial
 * and reflection settings. A FaceCertStarter is passed as the token callback, so control continues
 * in its onBytedTokenFinish. An empty token only shows a toast on the stored activity, while the
 * face check uses AppBootstrap's current activity.
 */
package face.liveness;

import android.app.Activity;

import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;

import app.core.AppBootstrap;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TokenRequestCallback implements SDKCallBack.StringResultCallback {
    public TokenRequestCallback(Activity activity, String idCardName, String idCardNumber, SDKCallBack.ResultCallback resultCallback) {
        this.activity = activity;
        this.idCardName = idCardName;
        this.idCardNumber = idCardNumber;
        this.resultCallback = resultCallback;
    }


    public final Activity activity;
    public final String idCardName;
    public final String idCardNumber;
    public final SDKCallBack.ResultCallback resultCallback;

    @Override
    public final void onResultFinish(String token) {
        try {
            Activity activity = this.activity;
            String idCardName = this.idCardName;
            String idCardNumber = this.idCardNumber;
            SDKCallBack.ResultCallback faceLiveCallBack = this.resultCallback;
            // Returns right after posting the toast, so neither the SDK nor resultCallback is told
            // about an empty token.
            if (token.isEmpty()) {
                activity.runOnUiThread(new ToastMessageRunnable(activity, 0));
                return;
            }
            Activity currentActivity = AppBootstrap.getCurrentActivity();
            // A null caller callback is replaced by a no-op lambda, so FaceCertStarter can call it
            // without a null check.
            if (faceLiveCallBack == null) {
                faceLiveCallBack = (code, message, result) -> { };
            }
            HashMap<String, String> mobParam = new HashMap<>();
            mobParam.put("idcard_name", idCardName);
            mobParam.put("idcard_no", idCardNumber);
            // Each level gets the string list ["0","1","2","3"]; a level whose list is null or
            // empty would be left out of risk_motion_list.
            List<String> free = LivenessLauncher.splitToList("0,1,2,3");
            List<String> low = LivenessLauncher.splitToList("0,1,2,3");
            List<String> medium = LivenessLauncher.splitToList("0,1,2,3");
            List<String> high = LivenessLauncher.splitToList("0,1,2,3");
            JSONObject RiskMotionList = new JSONObject();
            JSONArray freeJsonArray;
            if (!(free == null || free.isEmpty())) {
                freeJsonArray = new JSONArray(free);
                RiskMotionList.put("free", freeJsonArray);
            }
            JSONArray lowJsonArray;
            if (!(low == null || low.isEmpty())) {
                lowJsonArray = new JSONArray(low);
                RiskMotionList.put("low", lowJsonArray);
            }
            JSONArray mediumJsonArray;
            if (!(medium == null || medium.isEmpty())) {
                mediumJsonArray = new JSONArray(medium);
                RiskMotionList.put("medium", mediumJsonArray);
            }
            JSONArray highJsonArray;
            if (!(high == null || high.isEmpty())) {
                highJsonArray = new JSONArray(high);
                RiskMotionList.put("high", highJsonArray);
            }
            mobParam.put("risk_motion_list", RiskMotionList.toString());
            // Serialized as a JSON object mapping free to 2, low to 2, medium to 3 and high to 4.
            JSONObject motionCountJson = new JSONObject();
            motionCountJson.put("free", 2);
            motionCountJson.put("low", 2);
            motionCountJson.put("medium", 3);
            motionCountJson.put("high", 4);
            mobParam.put("risk_motion_count", motionCountJson.toString());
            // Stays empty unless all four lists are non-empty. Since splitToList("") returns null,
            // the condition fails here and risk_fixed_motion_list is stored as an empty string.
            String string = "";
            List<String> free2 = LivenessLauncher.splitToList("");
            List<String> low2 = LivenessLauncher.splitToList("");
            List<String> medium2 = LivenessLauncher.splitToList("");
            List<String> high2 = LivenessLauncher.splitToList("");
            if ((free2 != null && !free2.isEmpty()) && (low2 != null && !low2.isEmpty()) && (medium2 != null && !medium2.isEmpty()) && (high2 != null && !high2.isEmpty())) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("free", new JSONArray(free2));
                jSONObject.put("low", new JSONArray(low2));
                jSONObject.put("medium", new JSONArray(medium2));
                jSONObject.put("high", new JSONArray(high2));
                string = jSONObject.toString();
            }
            mobParam.put("risk_fixed_motion_list", string);
            // All four levels use livenessTypes[0], which is "motion".
            String freeLivenessType = LivenessLauncher.livenessTypes[0];
            JSONObject livenessTypeJson = new JSONObject();
            livenessTypeJson.put("free", freeLivenessType);
            livenessTypeJson.put("low", freeLivenessType);
            livenessTypeJson.put("medium", freeLivenessType);
            livenessTypeJson.put("high", freeLivenessType);
            mobParam.put("risk_liveness_type", livenessTypeJson.toString());
            // The parameter map holds only strings, so these numbers go in as "10", "3" and "0".
            mobParam.put("liveness_timeout", String.valueOf(10));
            mobParam.put("max_liveness_trial", String.valueOf(3));
            mobParam.put("reflection_mode", String.valueOf(0));
            BytedFaceLiveManager.getInstance().startBytedToken(true, mobParam, new FaceCertStarter(currentActivity, faceLiveCallBack));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
            // see that the catch block exits.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
