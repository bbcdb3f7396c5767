/*
 * Routes the user from shared UI code to other screens and to customer service, through one lazily
 * created instance whose context and listener fields callers set first. The tab and history
 * openers build an Intent for MainActivity whose extras name the target tab, song or history
 * entry, and start it from the activity AppBootstrap reports as current. openCustomerService
 * chooses between an in-app support screen, a dialog and a WeChat customer service request, based
 * on whether WeChat is installed and on the user's flags. submitFeedback is a static form POST
 * whose result is ignored.
 */
package com.prilabex.baselib.utils;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.personinfolibrary.CustomerServiceActivity;
import app.pay2.DeviceHelper;
import app.core.AppBootstrap;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public final class AppNavigator {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    public static volatile AppNavigator instance;
    /**
     * Bound to the main looper, so the delayed task posted in openCustomerService runs on the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Must be set before openCustomerService, which casts it to FragmentActivity to show dialogs,
     * so an application context fails there.
     */
    public Context context;
    /**
     * Its interface declares no methods, so it only acts as a gate: openMainTab and openHistory do
     * nothing while it is null.
     */
    public NavigationListener listener;
    public static AppNavigator getInstance() {
        if (instance == null) {
            synchronized (AppNavigator.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new AppNavigator();
                }
            }
        }
        return instance;
    }



    public static void submitFeedback() {
        String accCode = AttributionManager.buildEncryptedCommonInfo();
        FormBody requestBody = new FormBody.Builder()
                .add("appCode", "echoaimusic")
                .add("param", accCode).build();

        Request httpRequest = new Request.Builder()
                .post(requestBody)
                .url(BackendUrl.url("https://api.example/papp/auditintofeedback"))
                .build();

        // Runs asynchronously; a failure is ignored and a successful response is only closed so
        // its connection is released.
        DataService.getOkHttpClient().newCall(httpRequest).enqueue(new Callback() {
            @Override public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }
            @Override public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
            }
        });
    }


    public interface NavigationListener { }


    public void openCustomerService() {

        if (!CommonUtils.isWeChatInstalled(context)) {
            // This branch runs on the main thread because it starts an activity or shows a dialog,
            // and it returns without touching the WeChat API.
            ContextCompat.getMainExecutor(context).execute(() -> {
                if (AppStateManager.getUserBean().customerService) {
                    Intent kfIntent = new Intent(context, CustomerServiceActivity.class);
                    context.startActivity(kfIntent);
                } else {
                    new BottomChooseDialog("未安装微信", "如需联系客服,请确定手机是否安装并登录微信", "", "").show(((FragmentActivity) context).getSupportFragmentManager(), "CS");
                }
            });
            return;
        }
        // The copy dialog is queued on the main thread and the request below is sent right after,
        // without waiting for the dialog.
        ContextCompat.getMainExecutor(context).execute(() -> new BottomChooseDialog("联系客服", "复制微信号后前往微信为您提供服务", "kefu_example", "客服微信号复制成功").show(((FragmentActivity) context).getSupportFragmentManager(), "CS"));
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // The request is sent only when the installed app reports API support at or above this
        // level; otherwise only the dialog appears.
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECOM_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            String kfLink = AppStateManager.getUserBean().kfLink;
            // A non-empty kfLink from the user data replaces the default link; null or empty keeps
            // the default.
            if (!TextUtils.isEmpty(kfLink)) {
                req.url = kfLink;
            }
            DeviceHelper.logInfo("跳转的链接 = " + req.url);
            if(SpConfig.isReviewPassed()){
                DeviceHelper.logDebug("devtest 准备发送阿里告警提醒打开客服");
                // Scheduled 5000 ms ahead on the main thread, just before the request is sent, and
                // only when the SpConfig check passes.
                mainHandler.postDelayed(() -> AttributionManager.customerServiceOpen(), 5000);
            }
            api.sendReq(req);
        }
    }


    public void openMainTab(int songDetailId, String tabName) {
        // Without a listener no navigation happens and nothing is reported to the caller.
        if (listener == null) return;
        // The current activity both creates and starts the Intent.
        Activity activity = AppBootstrap.getCurrentActivity();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("KEY_PAGE_TO_MAIN_TAB", tabName);
        intent.putExtra("KEY_PAGE_TO_SONGID", songDetailId);
        activity.startActivity(intent);
    }


    public void openHistory(int songDetailIdParam, boolean isCache) {
        if (listener == null) return;
        Activity activity = AppBootstrap.getCurrentActivity();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("KEY_PAGE_TO_MAIN_TAB", "PAGE_TO_MINE");
        // The collapse extra is added only for cached entries; otherwise the receiver finds no
        // such extra at all rather than false.
        if (isCache) {
            intent.putExtra("KEY_COLLAPSE", true);
        }
        intent.putExtra("KEY_PAGE_TO_HISTORY", songDetailIdParam);
        activity.startActivity(intent);
    }

    /**
     * Opens the AI cover-singing tab (the voice-replacing function) without a song, as the song
     * player's "to cover" button does when its song has no prompt.
     */
    public void openAiReplacePage() {
        openMainTab(0, "PAGE_TO_COVER");
    }

    /**
     * Alias of openMainTab with the same arguments.
     */
    public void navigate(int songDetailId, String tabName) {
        openMainTab(songDetailId, tabName);
    }

    /**
     * Alias of openCustomerService.
     */
    public void openService() {
        openCustomerService();
    }
}
