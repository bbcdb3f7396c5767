package com.prilabex.libaimusic.mgr;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.libaimusic.ui.BeltaRaAuthenticationActivity;

import listeners.AuthResultListener;

public final class BeltaRaCopyrightManager$6 extends RequestCallback {
    public final AuthResultListener activity;

    public BeltaRaCopyrightManager$6(BeltaRaAuthenticationActivity activity) {
        this.activity = activity;
    }

    /**
     * Network failure and an unparsable response both report false, directly on the callback
     * thread.
     */
    @Override
    public void onFailed(String e) {
        ((BeltaRaAuthenticationActivity) activity).postResult(false);
    }

    @Override
    public void onSuccess(String response) {
        HttpResult<Integer> result = BeltaRaCopyrightManager.gson.fromJson(response, new TypeToken<HttpResult<Integer>>() {
        }.getType());
        if (result == null) {
            ((BeltaRaAuthenticationActivity) activity).postResult(false);
            return;
        }
        ((BeltaRaAuthenticationActivity) activity).postResult(result.result > 0);
    }
}
