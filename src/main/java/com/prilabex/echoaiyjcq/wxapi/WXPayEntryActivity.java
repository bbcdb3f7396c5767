/*
 * Receives WeChat payment results. An API object is built with the app id at creation and is
 * handed every incoming intent, and the SDK then calls onResp. On a successful payment, it reads
 * the flags and callback held by the PayManager singleton, runs VipPayCallbackRunnable on the
 * activity that AppBootstrap reports as current, and then calls the callback. A cancel shows a
 * toast. Every pay response logs its outcome and closes this activity.
 */
package com.prilabex.echoaiyjcq.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.ui.VipPayCallbackRunnable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.PayManager;

import app.pay2.DeviceHelper;

import app.core.AppBootstrap;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI wxapi;

    /**
     * Point purchases get a fixed message. Otherwise PayManager's successTip is shown, or the
     * default VIP text when that tip is null or empty.
     */
    private static void showPurchaseMessage(boolean isPoint, Activity ctx) {
        if (isPoint) {
            Toast.makeText(ctx, "点数购买成功", Toast.LENGTH_SHORT).show();
        } else {
            String s = PayManager.getInstance().successTip;
            if (TextUtils.isEmpty(s)) {
                Toast.makeText(ctx, "恭喜您已成为尊贵的VIP用户", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ctx, s, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        DeviceHelper.logDebug("微信请求回调!");
    }

    @Override
    public void onResp(BaseResp resp) {
        PayManager localPayManager = PayManager.getInstance();
        DeviceHelper.logDebug("微信响应回调!");
        String result = null;
        // Type 5 is the SDK's pay response; any other type leaves the activity open.
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "微信支付成功";
                    // paymentDone is passed to the callback as its isPoint argument.
                    boolean isPoint = localPayManager.paymentDone;
                    boolean autoFinish = localPayManager.autoFinish;
                    PayManager.PayCallback callback = localPayManager.callback;
                    Activity cur = AppBootstrap.getCurrentActivity();
                    cur.runOnUiThread(new VipPayCallbackRunnable(cur, autoFinish));
                    if (callback != null) {
                        callback.onResult(isPoint);
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "您已取消支付";
                    Toast.makeText(WXPayEntryActivity.this, "您已取消支付", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "可能是签名错误";
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    result = "不支持";
                    break;
                default:
                    result = "未知错误";
                    break;
            }
            // Every pay error code reaches this line, so the screen closes after any pay response.
            finish();
            DeviceHelper.logDebug("微信支付: " + result);
        }
    }

    /**
     * Public entry to showPurchaseMessage, taking its arguments in the other order.
     */
    public static void showPurchaseToast(Activity ctx, boolean isPoint) {
        showPurchaseMessage(isPoint, ctx);
    }
}
