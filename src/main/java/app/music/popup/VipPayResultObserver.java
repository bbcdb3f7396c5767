/*
 * Observes the result of a VIP pay-order request and passes an order on to PayManager. PayManager
 * then starts payment from the current activity with the returned body, the pop-pay flag and the
 * popup.
 */
package app.music.popup;

import android.app.Activity;

import com.prilabex.baselib.entities.Entity;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.pop.PopPaySubscribeVip;

import app.core.AppBootstrap;
import app.pay.PayManager;

/**
 * 支付结果回调 - onChanged
 */
public final class VipPayResultObserver implements androidx.lifecycle.Observer {
    public final PopPaySubscribeVip vip;

    public VipPayResultObserver(PopPaySubscribeVip vip) {
        this.vip = vip;
    }

    @Override
    public final void onChanged(Object obj) {
        HttpResult payUrlResult = (HttpResult) obj;
        Activity activity = AppBootstrap.getCurrentActivity();
        // A null result or code 0 does nothing. Any other code is treated as an order, so result
        // must then hold an Entity.
        if (payUrlResult != null && payUrlResult.code != 0) {
            Entity entity = (Entity) payUrlResult.result;
            final String body = entity.body;
            final boolean isPopPay = entity.isPopPay;
            final PayManager payManager = PayManager.getInstance();
            // successTip is cleared on the shared PayManager instance before each payment starts.
            payManager.successTip = "";
            payManager.startPay(activity, isPopPay, false, body, vip);
        }
    }
}
