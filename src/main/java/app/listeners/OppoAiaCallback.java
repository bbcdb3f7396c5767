/*
 * HTTP callback for the splash screen's request. It logs the reply and parses it with Gson; on
 * code 1 with a result, it stores the adtype in j_2.a_6 and sends a log line. Network failure, a
 * failed body read, a null parse and the normal end each call SplashActivity.startOaidWait.
 */
package app.listeners;

import com.prilabex.baselib.entities.OppoAIABean;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.echoaiyjcq.ui.SplashActivity;

import java.io.IOException;

import app.pay2.DeviceHelper;
import com.google.gson.Gson;
import json.JsonException2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 获取 OPPO AIA 的回调
 */
public final class OppoAiaCallback implements Callback {
    public final SplashActivity activity;

    public OppoAiaCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        SplashActivity.startOaidWait(activity);
        DeviceHelper.logDebug("dbg oppoAIA onError::: " + e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        String responseStr;
        // If reading the body fails, the splash flow is still advanced and the body closed before
        // the exception is rethrown.
        try {
            responseStr = responseBody.string();
        } catch (IOException e) {
            SplashActivity.startOaidWait(activity);
            responseBody.close();
            throw e;
        }
        DeviceHelper.logDebug("dbg oppoAIA success::: " + responseStr);
        final Gson info = new Gson();
        try {
            OppoAIABean bean = info.fromJson(responseStr, OppoAIABean.class);
            // An empty body makes Gson return null; that case writes 1 to j_2.a_6 before
            // continuing.
            if (bean == null) {
                androidx.appcompat.widget.j_2.a_6 = 1;
                SplashActivity.startOaidWait(activity);
                responseBody.close();
                return;
            }
            final int resultCode = bean.getCode();
            if (resultCode == 1 && bean.getResult() != null) {
                androidx.appcompat.widget.j_2.a_6 = bean.getResult().getAdtype();
                AppStateManager.sendLogWithUserCode("oppoaia", "", "&OPPO_AIA=" + androidx.appcompat.widget.j_2.a_6);
            }
        } catch (JsonException2 e) {
            e.printStackTrace();
        }
        SplashActivity.startOaidWait(activity);
        responseBody.close();
    }
}
