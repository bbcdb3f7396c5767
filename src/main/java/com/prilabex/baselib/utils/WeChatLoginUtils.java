/*
 * Sends an authorization request with the user-info scope through the static api, which must be
 * assigned before login is called. loginResult is a shared single-delivery event that login itself
 * never writes.
 */
package com.prilabex.baselib.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.prilabex.baselib.viewmodel.SingleLiveEvent;

public final class WeChatLoginUtils {

    public static final SingleLiveEvent<String> loginResult = new SingleLiveEvent<>();

    public static IWXAPI api;

    public static void login(Context context) {
        // If the app is not installed, only a short toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        api.sendReq(req);
    }
}
