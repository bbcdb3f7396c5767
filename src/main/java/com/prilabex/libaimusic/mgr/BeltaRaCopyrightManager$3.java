package com.prilabex.libaimusic.mgr;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;

import listeners.PayResultListener;

public final class BeltaRaCopyrightManager$3 extends RequestCallback {
    public final Activity activity;
    public final PayResultListener popView;
    public final int type;

    public BeltaRaCopyrightManager$3(Activity activity, PayResultListener popView, int type) {
        this.activity = activity;
        this.popView = popView;
        this.type = type;
    }

    /**
     * The failure is reported directly on the callback thread; the success path posts to the UI
     * thread.
     */
    @Override
    public void onFailed(String e) {
        ((PopGetMusicCopyright) popView).postPayResult(-1, false);
    }

    @Override
    public void onSuccess(String response) {
        HttpResult<Integer> result = BeltaRaCopyrightManager.gson.fromJson(response, new TypeToken<HttpResult<Integer>>() {
        }.getType());
        if (result == null) {
            activity.runOnUiThread(new androidx.core.widget.a_2(22, popView));
            return;
        }
        int code = result.code;
        activity.runOnUiThread(new CopyrightResultTask(code, result, type, popView));
    }
}
