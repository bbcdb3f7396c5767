/*
 * Fetches the user's shelf data with a form POST and hands the parsed result to a SaleInfoListener
 * on the UI thread of the Activity that was current when the request started. Code 1 goes to
 * AuthResultTask, other codes go to MultiTaskRunnable, and transport failures go to
 * UploadResultTask.
 */
package com.prilabex.libaimusic.mgr;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;

import app.core.AppBootstrap;
import app.listener.SaleInfoListener;
import app.music.popup.MultiTaskRunnable;
import app.player.events.UploadResultTask;

import callback.PageCallback;

import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.libaimusic.entities.BeltaRaSaleEntity;

import java.lang.reflect.Type;

import okhttp3.FormBody;

public final class BeltaRaSellManager {

    /**
     * Read by SaleRefreshListener.onCancel, which does nothing while it is null.
     */
    public static PageCallback callback;

    /**
     * 加载我的货架数据
     */
    public static void fetchMyShelves(final SaleInfoListener listener) {
        // Captured before the request, so replies go to this Activity even if another one is
        // current by the time they arrive.
        final Activity activity = AppBootstrap.getCurrentActivity();

        //拼接地址
        String address = BackendUrl.url("https://app.example") + "/papp/my_shelves";

        //组装参数
        String encryptedCredentials = AttributionManager.buildEncryptedAcsParams();
        FormBody formParams = new FormBody.Builder()
                .add("appCode", "YOUR_APP_CODE")
                .add("param", encryptedCredentials)
                .build();

        DataService.postEnqueue(address, formParams, new RequestCallback() {
            @Override
            public void onSuccess(String body) {

                // The type token keeps the generic HttpResult<BeltaRaSaleEntity> type, so Gson
                // builds the entity instead of a plain map.
                Type staticType = new BeltaRaSaleTypeToken().getType();
                HttpResult salResult = DataService.getGson().fromJson(body, staticType);
                // Gson returns null for an empty body; then no task is posted and the listener
                // never hears back.
                if (salResult == null) return;

                final BeltaRaSaleEntity entity = (BeltaRaSaleEntity)salResult.result;
                final int code = salResult.code;
                final String msg = salResult.msg;
                if (code == 1) {
                    // AuthResultTask casts the listener to PersonalCenterFragment, so on success
                    // it must be one.
                    activity.runOnUiThread(new AuthResultTask(listener, code, entity, msg));
                } else
                    activity.runOnUiThread(new MultiTaskRunnable(msg, code, 2, listener));
            }

            @Override
            public void onFailed(String error) {
                activity.runOnUiThread(new UploadResultTask(8, listener, error));
            }
        });
    }
}
