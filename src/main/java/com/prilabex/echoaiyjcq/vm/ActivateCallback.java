/*
 * Handles the server reply to the activation report that ActiveUserReporter posts. A transport
 * failure is printed and reported under the activate tag. A JSON reply with code 1 marks the
 * active-user report as done in SpConfig. Any other code reports the server's msg with the code=0
 * parameter. Parse errors are caught and only printed.
 */
package com.prilabex.echoaiyjcq.vm;

import android.text.TextUtils;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.SpConfig;
import app.pay2.DeviceHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ActivateCallback implements Callback {

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        AppStateManager.reportError("activate", e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();

        // string() reads the whole body. It sits outside the try, so an IOException while reading
        // goes back to OkHttp instead of to the catch below.
        String json = body.string();
        try {
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(json);
            int code = CommonUtils.parseIntSafe(jsonObject.getInteger("code"));
            if (code == 1) {
                // Only code 1 records success. Every other outcome leaves the report unmarked.
                SpConfig.markActiveUserReported();
                DeviceHelper.logDebug("activeUserReport 激活成功 msg -> " + json);
            } else {
                String msg = jsonObject.getString("msg");
                TextUtils.isEmpty(msg);
                AppStateManager.reportErrorWithParam("activate", msg, "&code=0");
                DeviceHelper.logDebug("activeUserReport 激活失败 msg -> " + json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
