/*
 * Starts liveness verification by reading five config keys and passing k1–k3 to
 * setSignAccessKeySecretAccessKey, together with a TokenRequestCallback that carries k4, k5 and
 * the caller's callback for the next stage.
 */
package face.liveness;

import android.app.Activity;

import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;

import app.core.AppBootstrap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class LivenessLauncher {
    public static final String[] livenessTypes = {"motion", "still", "reflection"};

    public static void startLiveness(HashMap<String, String> config, SDKCallBack.ResultCallback callBack) {
        Activity currentActivity = AppBootstrap.getCurrentActivity();

        // A missing key yields null. k4 and k5 become the idCardName and idCardNumber of
        // TokenRequestCallback.
        String k1Code = config.get("k1");
        String k2Code = config.get("k2");
        String k3Code = config.get("k3");
        String k4Code = config.get("k4");
        String k5Code = config.get("k5");

        BytedFaceLiveManager.getInstance().setSignAccessKeySecretAccessKey(AppBootstrap.application, k3Code, k1Code, k2Code, 0, new TokenRequestCallback(currentActivity, k4Code, k5Code, callBack));
    }

    /**
     * Returns null for an empty string rather than an empty list, and a fixed-size list otherwise;
     * for example, "0,1,2,3" gives ["0","1","2","3"]. A null argument throws.
     */
    public static List<String> splitToList(String str) {
        if (str.isEmpty()) return null;
        return Arrays.asList(str.split(","));
    }
}
