/*
 * Singleton that starts payments through Alipay or WeChat. startPay builds a fresh
 * PayResultHandler on the main looper, runs PayTask.payV2 on a worker thread and sends the numeric
 * resultStatus to that handler, which reacts to success or cancellation. sendWeChatPay parses a
 * brace-wrapped key=value order string into a PayReq, sends it through IWXAPI and keeps the
 * callback in the callback field. Each new call replaces resultHandler or callback, so only the
 * latest payment's listeners are held.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prilabex.baselib.mgr.AppStateManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;

import app.core.AppBootstrap;
import app.drm.CallbackRunnable;
import app.pay2.DeviceHelper;

import callback.PlayFunctionCallback;

public final class PayManager {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile PayManager instance;
    public PayCallback callback;
    public PayResultHandler resultHandler;
    public static PlayFunctionCallback payApi;
    /** The screen told when the user's VIP state changes. */
    public static app.listeners.VipStateListener vipStateListener;
    public boolean autoFinish = false;
    public String successTip = null;
    /**
     * Reset to false when a WeChat payment starts.
     */
    public boolean paymentDone = false;

    public interface PayCallback {
        void onResult(boolean success);
    }

    public static final class PayResultHandler extends Handler {
        public final PayCallback callback;
        public final Context context;
        public boolean notified;
        public final boolean success;

        public PayResultHandler(Context context, boolean z, PayCallback payCallback) {
            // Bound to the main looper, so handleMessage runs on the main thread whichever thread
            // sends the message.
            super(Looper.getMainLooper());
            this.context = Objects.requireNonNull(context);
            this.success = z;
            this.callback = payCallback;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            // Only 9000 and 6001 are acted on; any other status code is dropped without effect.
            if (i == 9000) {
                DeviceHelper.logDebug("支付宝支付: 支付成功");
                // An unregistered user triggers an attribution report tagged no_attribution before
                // the success UI runs.
                if (!AppStateManager.getUserBean().is_register) {
                    AppStateManager.reportAttribution(this.context, "no_attribution", "");
                }
                Activity currentActivity = AppBootstrap.getCurrentActivity();
                currentActivity.runOnUiThread(new CallbackRunnable(10, this, currentActivity));
                PayCallback payCallback = this.callback;
                if (payCallback == null) {
                    return;
                }
                // The callback receives the success flag fixed at construction, which startPay
                // takes from its autoFinish argument.
                payCallback.onResult(this.success);
            } else if (i == 6001) {
                DeviceHelper.logDebug("支付宝支付: 您已取消支付");
                DeviceHelper.logDebug("您已取消支付");
                Toast.makeText(this.context, "您已取消支付", 0).show();
            }
        }
    }

    public static PayManager getInstance() {
        if (instance == null) {
            // The second check inside the lock stops two threads that both saw null from creating
            // two instances.
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    public final void startPay(Activity activity, boolean autoFinish, boolean notifyOnSuccess, String payOrderInfo, PayCallback callback) {
        this.resultHandler = new PayResultHandler(activity, autoFinish, callback);
        this.resultHandler.notified = notifyOnSuccess;
        PayResultHandler handler = this.resultHandler;
        // The Alipay cashier runs off the main thread; its resultStatus (9000 paid, 6001
        // cancelled, ...) goes to the handler as the message's what.
        Executors.newCachedThreadPool().execute(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payOrderInfo, true);
            // A missing or non-numeric resultStatus makes parseInt throw on the worker thread, and
            // no message is sent.
            handler.sendEmptyMessage(Integer.parseInt(result.get("resultStatus")));
        });
    }

    public final void sendWeChatPay(Activity activity, String payOrderInfo, PayCallback callback) {
        this.paymentDone = false;
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        this.callback = callback;
        HashMap hashMap = new HashMap();
        // The order info arrives as "{key=value, key=value, ...}"
        if (payOrderInfo.startsWith("{") && payOrderInfo.endsWith("}")) {
            payOrderInfo = payOrderInfo.substring(1, payOrderInfo.length() - 1);
        }
        // Each comma-separated piece is trimmed and split on '='; a third part is re-joined, so
        // "packagevalue=Sign=WXPay" stores "Sign=WXPay" under packagevalue. A piece with no '='
        // throws ArrayIndexOutOfBoundsException.
        String[] split1 = payOrderInfo.split(",");
        for (String str : split1) {
            String[] split = str.trim().split("=");
            if (split.length > 2) {
                hashMap.put(split[0], split[1] + "=" + split[2]);
            } else {
                hashMap.put(split[0], split[1]);
            }
        }
        PayReq payReq = new PayReq();
        DeviceHelper.logDebug("开始请求微信支付页面 request body size -> " + hashMap.size());
        // A key absent from the string leaves the matching PayReq field null.
        payReq.appId = (String) hashMap.get("appid");
        payReq.partnerId = (String) hashMap.get("partnerid");
        payReq.prepayId = (String) hashMap.get("prepayid");
        payReq.packageValue = (String) hashMap.get("packagevalue");
        payReq.nonceStr = (String) hashMap.get("noncestr");
        payReq.timeStamp = (String) hashMap.get("timestamp");
        payReq.sign = (String) hashMap.get("sign");
        wxapi.sendReq(payReq);
    }
}
