/*
 * Handles the HTTP reply to a music detail request made for BeltaRaPlayViewModel. A failed call
 * reports the IOException message under "getMusicDetail" and posts a k_2 built with 13 and this
 * callback to the view model's main Handler. A reply is parsed with Gson into HttpResult of
 * BeltaRaDetailEntity, and the result goes to the same Handler inside a p_2 built with this
 * callback and 7.
 */
package com.prilabex.libaimusic.vm;

import androidx.activity.k_2;
import androidx.activity.x_2;
import androidx.appcompat.app.p_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.baselib.mgr.UserManager;
import com.prilabex.baselib.net.HttpResult;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class PlayViewModelCallback implements Callback {
    public final BeltaRaPlayViewModel viewModel;

    public PlayViewModelCallback(BeltaRaPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        UserManager.reportError("getMusicDetail", e.getMessage());
        viewModel.mainHandler.post(new k_2(13, this));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        // The TypeToken carries the full generic type, so the body is parsed as HttpResult of
        // BeltaRaDetailEntity rather than a raw structure.
        Type resultType = new TypeToken<HttpResult<BeltaRaDetailEntity>>() {}.getType();
        HttpResult result = (HttpResult) new Gson().fromJson(body, resultType);
        // Only a result whose code is 0 is reported, with its msg; with any code the result is
        // still posted below.
        if (result.code == 0) {
            UserManager.reportError("getMusicDetail", result.msg);
        }
        x_2.M("详情结果 = " + body);
        viewModel.mainHandler.post(new p_2(this, 7, result));
    }
}
