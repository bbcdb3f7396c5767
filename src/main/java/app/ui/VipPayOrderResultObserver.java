package app.ui;

import androidx.lifecycle.Observer;

import app.pay.PayManager;

import com.prilabex.baselib.entities.Entity;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.ui.VipPayV2Activity;

/**
 * vip支付页面订单结果观察者
 */
public final class VipPayOrderResultObserver implements Observer {
    public final VipPayV2Activity activity;

    public VipPayOrderResultObserver(VipPayV2Activity activity) {
        this.activity = activity;
    }

    /**
     * A null result or code 0 does nothing, and any other code starts payment. successTip is reset
     * before either payment path.
     */
    @Override
    public void onChanged(Object httpResult) {
        HttpResult result = (HttpResult) httpResult;
        if (result != null) {
            if (result.code != 0) {
                Entity entity = (Entity) result.result;
                String data = entity.body;
                String payType = entity.payType;
                boolean isPopPay = entity.isPopPay;
                PayManager payManager = PayManager.getInstance();
                payManager.successTip = "";
                // Only the exact value "wechat" takes the WeChat path. Every other payType, empty
                // included, goes to startPay.
                if (payType.equals("wechat")) {
                    // paymentDone is cleared before each WeChat payment.
                    payManager.paymentDone = false;
                    payManager.sendWeChatPay(activity, data, activity);
                    return;
                }
                // 非微信支付
                payManager.startPay(activity, isPopPay, false, data, activity);
            }
        }
    }
}
