/*
 * Launches payment once an order result arrives, taking the WeChat route or the general route
 * according to the result's payType.
 */
package app.ui;

import com.prilabex.baselib.entities.Entity;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.ui.VipPayActivity;
import app.pay.PayManager;

/**
 * 支付下单结果观察者：code != 0 时按 payType 拉起微信或其他支付。
 */
public final class PayResultObserver implements androidx.lifecycle.Observer {

    public final VipPayActivity activity;

    public PayResultObserver(VipPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result2) {
        HttpResult result = (HttpResult) result2;
        // A null result or code 0 stops here; any other code is treated as an order to pay, and
        // result.result must then be an Entity.
        if (result == null || result.code == 0) {
            return;
        }
        Entity payData = (Entity)result.result;
        String body = payData.body;
        String payType = payData.payType;
        boolean isPopPay = payData.isPopPay;

        VipPayActivity activity = this.activity;
        int code = VipPayActivity.DEFAULT_PAGE_FROM;

        PayManager payManager = PayManager.getInstance();
        // The success tip is reset before each launch.
        payManager.successTip = "";
        // payType must be non-null because equals is called on it; the WeChat route turns off
        // autoFinish first, while every other type goes through startPay with the popup flag.
        if (payType.equals("wechat")) {
            payManager.autoFinish = false;
            payManager.sendWeChatPay(activity, body, activity);
        } else {
            payManager.startPay(activity, isPopPay, false, body, activity);
        }
    }
}
