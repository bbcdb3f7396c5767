// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, not served by any
// registry here). No Alipay cashier can be reached, so every payment comes back unpaid: the
// result is the SDK's "cancelled by the user" status, 6001. Only test code may install another
// cashier (the field below); the app's code never does.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Answers a payment in place of the Alipay cashier: the SDK's result map for the order. */
    public interface Cashier {
        Map<String, String> pay(String orderInfo);
    }

    /** Null here: payments answer unpaid. Tests alone set it. */
    public static Cashier cashier;

    public PayTask(Activity activity) {
    }

    /** Pays the order; returns the SDK's result map (resultStatus, memo, result). */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Cashier c = cashier;
        if (c != null) {
            return c.pay(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "unpaid: no Alipay cashier in this build");
        result.put("result", "");
        return result;
    }
}
