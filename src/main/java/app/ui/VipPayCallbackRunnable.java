/*
 * Runnable whose behaviour is picked by the constructor used. Built with a VipPayV2Activity, it
 * sets the protocol view's subscribe type. Built with any other Activity reference, it shows
 * WXPayEntryActivity's purchase toast with the subscribe flag.
 */
package app.ui;

import android.app.Activity;

import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.echoaiyjcq.wxapi.WXPayEntryActivity;

/**
 * Vip支付回调执行
 */
public final class VipPayCallbackRunnable implements Runnable {
    /**
     * The constructor is chosen by overload at compile time. A reference typed VipPayV2Activity
     * gives type 0; a plain Activity reference gives 1, even if the object is a VipPayV2Activity
     * at runtime.
     */
    public final int type;
    public final Activity activity;
    public final boolean subscribe;

    public VipPayCallbackRunnable(VipPayV2Activity activity, boolean subscribe) {
        this.type = 0;
        this.activity = activity;
        this.subscribe = subscribe;
    }

    public VipPayCallbackRunnable(Activity activity, boolean subscribe) {
        this.type = 1;
        this.subscribe = subscribe;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // This cast holds because type 0 is set only by the constructor that takes a
                // VipPayV2Activity.
                VipPayV2Activity activity = (VipPayV2Activity) this.activity;
                // 设置是否为订阅模式
                activity.protocolView.setIsSubscribeType(subscribe);
                break;
            default:
                WXPayEntryActivity.showPurchaseToast(this.activity, subscribe);
                break;
        }
    }

}
