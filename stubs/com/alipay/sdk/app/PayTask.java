// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, not served by any
// registry here). No Alipay cashier can be reached, so every payment comes back unpaid: the
// result is the SDK's "cancelled by the user" status, 6001.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order; returns the SDK's result map (resultStatus, memo, result). */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "unpaid: no Alipay cashier in this build");
        result.put("result", "");
        return result;
    }
}
