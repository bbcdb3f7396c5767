/*
 * Entry screen that holds startup on user consent, calls a backend, then waits for app
 * initialization before picking the next screen. initView shows the PopProtocol consent popup when
 * protocol_agree is not stored. Otherwise it initializes BDConvert and calls reportOppoAia, which
 * onProtocolAgreed also calls. startOaidCheck, reached through startOaidWait, polls
 * IApplication.initialized via OaidHandler every 100 ms and adds each delay to oaidWaitTime. It
 * calls navigateNext on success or once 3000 ms have built up, reporting the outcome and the time
 * either way.
 */
package com.prilabex.echoaiyjcq.ui;

import android.annotation.SuppressLint;
import com.prilabex.baselib.net.BackendUrl;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.appcompat.widget.j_2;

import com.bytedance.ads.convert.BDConvert;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.pop.PopProtocol;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.echoaiyjcq.IApplication;
import com.prilabex.echoaiyjcq.databinding.ActivitySplashBinding;
import com.prilabex.echoaiyjcq.ui.guide.GuideActivity;

import app.pay2.DeviceHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import app.listeners.EmptyRunnable;
import app.listeners.EmptyRunnable2;
import app.listeners.EmptyRunnable3;
import app.listeners.OppoAiaCallback;

import app.core.AppBootstrap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseBindVmActivity<ActivitySplashBinding> implements PopProtocol.ProtocolCallback {
    public static final int DEFAULT_VALUE7 = 0;
    /**
     * Holds the FunnelReporter singleton taken in initView; releaseResources clears its static
     * instance field.
     */
    public FunnelReporter oaidHelper;

    /**
     * Milliseconds waited in the current polling round, summed across handler messages and reset
     * to 0 whenever success or a timeout is reported.
     */
    public long oaidWaitTime;
    /**
     * Bound to the main looper, so every poll step runs on the UI thread.
     */
    public OaidHandler oaidHandler = new OaidHandler();

    public class OaidHandler extends Handler {
        public OaidHandler() {
            super(Looper.getMainLooper());
        }

        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // Messages with any other what value are ignored.
            if (what == 12251724) {
                Object obj = msg.obj;
                runOnUiThread(new EmptyRunnable());
                // 计算等待时间
                long currentTimeMillis = System.currentTimeMillis();
                long sentTime = 0L;
                try {
                    // obj carries the send time in milliseconds. If it cannot be parsed, sentTime
                    // stays 0, the added wait far exceeds 3000, and this step reports a timeout
                    // unless initialization is already done.
                    sentTime = Long.parseLong(new DecimalFormat("0").format(Double.parseDouble(obj.toString())));
                } catch (Exception e) {
                }
                // Each step adds the gap since its message was sent, about 100 ms. Starting from
                // zero, the 3000 ms limit is reached after roughly 30 retries.
                oaidWaitTime += currentTimeMillis - sentTime;
                // Success is checked before the timeout, so initialization found on the last step
                // still counts as success.
                if (IApplication.initialized) {
                    runOnUiThread(new EmptyRunnable2());
                    // 存在oaid
                    DeviceHelper.logDebug("wdc oaid获取成功用时=" + oaidWaitTime);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("isSuccess", "1");
                    map.put("useTime", oaidWaitTime + "");
                    AppStateManager.reportOaid(SplashActivity.this, map);
                    // 初始化用时归零
                    oaidWaitTime = 0;
                    navigateNext();
                } else {
                    // 没获取到oaid，再判断是否超时（3秒）
                    if (oaidWaitTime >= 3000) {
                        runOnUiThread(new EmptyRunnable3());
                        DeviceHelper.logDebug("wdc oaid获取超时用时=" + oaidWaitTime);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("isSuccess", "0");
                        map.put("useTime", oaidWaitTime + "");
                        AppStateManager.reportOaid(SplashActivity.this, map);
                        // 初始化用时归零
                        oaidWaitTime = 0;
                        navigateNext();
                    } else {
                        // 小于3秒,则再重发
                        DeviceHelper.logDebug("wdc oaid等待获取用时=" + oaidWaitTime);
                        // The retry carries a fresh send time, so the next step measures only its
                        // own delay.
                        Message handleMessage = new Message();
                        handleMessage.what = 12251724;
                        handleMessage.obj = Long.parseLong(System.currentTimeMillis() + "");
                        oaidHandler.sendMessageDelayed(handleMessage, 100);
                    }
                }
            }
        }
    }

    // 等待 oaid 获取完成后再跳转
    /** startOaidCheck under the name OppoAiaCallback calls. */
    public static void startOaidWait(SplashActivity activity) {
        startOaidCheck(activity);
    }

    public static void startOaidCheck(SplashActivity activity) {
        // If initialization is already done, navigation happens at once with no report. Otherwise
        // the first poll is queued 100 ms later.
        if (IApplication.initialized) {
            DeviceHelper.logDebug("wdc oaid获取结束");
            activity.navigateNext();
        } else {
            DeviceHelper.logDebug("wdc oaid获取中_" + SystemClock.elapsedRealtime());
            Message message = new Message();
            message.what = 12251724;
            message.obj = Long.parseLong("" + System.currentTimeMillis());
            activity.oaidHandler.sendMessageDelayed(message, 100L);
        }
    }

    public final void navigateNext() {
        boolean hasRegisteredFromNet = AppStateManager.getUserBean().is_register;
        boolean hasRegisteredFromLocal = SpConfig.getRegisterTimeMillis() > 0;

        // Either the server's user bean flag or a stored registration time above 0 counts as
        // registered.
        if (hasRegisteredFromNet || hasRegisteredFromLocal) {
            // 已注册，跳转主界面
            final Activity currentActivity = AppBootstrap.getCurrentActivity();
            Intent intent = new Intent(currentActivity, MainActivity.class);
            currentActivity.startActivity(intent);
            currentActivity.finish();
        } else {
            // 未注册，跳转引导页
            DeviceHelper.logDebug("wdc to_GuideActivity");
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
        }
        finish();
    }

    /** Called by PopProtocol once the user agrees: goes on as a consented start does. */
    public final void onProtocolAgreed() {
        reportOppoAia();
    }

    public final void reportOppoAia() {
        DeviceHelper.logDebug("devmeng 执行 oppoAIA 接口");
        j_2.a_6 = 0;
        // The body is an empty string sent as application/json, over a client built with a 5000 ms
        // duration.
        Request request = new Request.Builder()
                .url(BackendUrl.url("https://callback.service.example/service/oppoaia"))
                .post(RequestBody.create("", MediaType.parse("application/json"))).build();

        DataService.getOkHttpClientDefineDuration(5000L)
                .newCall(request).enqueue(new OppoAiaCallback(this));
    }

    @Override
    public final void releaseResources() {
        FunnelReporter.instance = null;
    }

    @Override
    public final void initView() {
        oaidHelper = FunnelReporter.getInstance();
        SharedPreferences userPrefs = SpConfig.getPrefs();
        // A missing preference reads as false, so a first launch always shows the consent popup.
        boolean agreedProtocol = userPrefs.getBoolean("protocol_agree", false);

        if (!agreedProtocol) {
            PopProtocol protocolPopup = new PopProtocol(this);
            protocolPopup.callback = this;
            protocolPopup.showPopupWindow();
        } else {
            // BDConvert is initialized only on this path, when consent was already stored.
            BDConvert.INSTANCE.init(this, this);
            reportOppoAia();
        }
    }

    @Override
    public final void initData() {
    }
}
