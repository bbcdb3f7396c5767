/*
 * Sends the attribution registration, then moves on to the next guide step whatever the outcome.
 * initData builds an encrypted parameter body and a query string of app and device identifiers. It
 * sends them on a new thread through HttpRequestTask, with a RegisterCallback bound to this
 * activity. The callback reports back through onRegisterSuccess, onFailureUi or
 * onRegisterFinished. Each of these ends in showNextStep, as does an exception while building the
 * request. GuideBackBlocker swallows back presses.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import android.content.Intent;
import com.prilabex.baselib.net.BackendUrl;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelProvider;

import text.TextBuilder;

import app.guide.GuideDismissHandler;
import app.guide.RegisterCallback;
import app.pay2.DeviceHelper;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.UserBean;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.DeviceInfo;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.viewmodel.UserInfoViewModel;
import com.prilabex.echoaiyjcq.databinding.ActivityGuideBinding;
import com.prilabex.echoaiyjcq.pop.PopAiTypeTest;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideWelcomeTestBActivity;

import razerdp.basepopup.BasePopupWindow;

import http.HttpRequestTask;
import http.HttpUtils;

public class GuideActivity extends BaseBindVmActivity<ActivityGuideBinding> {

    public FunnelReporter musicMgr;
    public static final int IDLE = 0;
    public UserInfoViewModel userViewModel;

    public GuideActivity() {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 3041909) {
                    boolean true_org = AppStateManager.isAttributionWayEnabled();
                    DeviceHelper.logDebug(TextBuilder.begin("attributionAdType=")
                            .append(AppStateManager.getUserBean().attributionAdType)
                            .append(",isKsOrTouTiao=").append(true_org).toString());

                    GuideActivity.this.finish();
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public final void initData() {
        try {
            // The loading indicator appears before the request; in this method only the exception
            // path hides it.
            showLoading();
            UserBean userBean = AppStateManager.getUserBean();
            // The active parameters are turned into a string and encrypted to hex. They then form
            // the param field of the body, next to the funnel ids collected so far.
            String param = AttributionManager.encryptToHex(AttributionManager.buildActiveParams(this).toString());

            musicMgr = FunnelReporter.getInstance();
            String jerr = "param=" + param + "&appCode=YOUR_APP_CODE&localtestid=0&countIds=" + musicMgr.getFunnelIds();

            // The user code is fetched for the attributioninit path and leads the query string.
            // The string also carries the channel, version code, hashed OAID and MAC values, a
            // second OAID, and the phone brand and model.
            String userCode = AppStateManager.getUserCode("/service/attributioninit");
            String gg1 = "?userCode=" + userCode +
                    "&channel=" + CommonUtils.getChannel() +
                    "&versioncode=" + CommonUtils.getVersionCode(this) +
                    "&oaidmd5=" + DeviceInfo.getOaidMd5(this) +
                    "&oaid2=" + SpConfig.getXinTongYuanOaid() +
                    "&macmd5=" + DeviceInfo.getMacMd5(this) +
                    "&brand=" + CommonUtils.getPhoneBrandOrModel(1) +
                    "&model=" + CommonUtils.getPhoneBrandOrModel(2) +
                    "&acode=YOUR_APP_CODE";

            String url = BackendUrl.url("https://callback.musicapp.example/service/attributioninit") + gg1;

            RegisterCallback registerCallback = new RegisterCallback(this, userBean);
            int timeOut = HttpUtils.TIME_OUT;
            // The request runs on its own thread, so initData returns at once; RegisterCallback
            // gets the result along with this activity and the user bean.
            new Thread(new HttpRequestTask(
                    10000, 5000, registerCallback, url, jerr
            )).start();
        } catch (Exception e) {
            DeviceHelper.logError(TextBuilder.begin("注册接口 catch 异常：").append(e.getMessage()).toString());
            hideLoading();
            showNextStep();
        }
    }

    @Override
    public final void initView() {
        musicMgr = FunnelReporter.getInstance();
        OnBackPressedDispatcher xiancengActivity = getOnBackPressedDispatcher();
        OnBackPressedCallback weisuoActivity = new GuideBackBlocker();
        xiancengActivity.addCallback(weisuoActivity);

        // The view model comes from ReflectViewModelFactory and is scoped to this activity.
        userViewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(UserInfoViewModel.class);
    }

    /**
     * 展示下一步
     */
    /** Called once the registration answered: goes on to the next onboarding step. */
    public final void onRegisterSuccess() {
        showNextStep();
    }

    /**
     * The registration failed (a failure answer, or an answer that could not be read): as when the
     * request cannot be built (initData), the guide still moves on.
     */
    public final void onFailureUi() {
        showNextStep();
    }

    /** The registration ended without a usable answer (RegisterCallback.onFailure): the guide moves on. */
    public final void onRegisterFinished() {
        showNextStep();
    }

    public final void showNextStep(){
            // For the "moying" channel, the AI type test popup opens, GuideDismissHandler receives
            // its dismissal, and this activity stays open. Any other channel opens
            // GuideWelcomeTestBActivity and finishes this one.
            if (AppStateManager.getUmChannel().equals("moying")) {
                BasePopupWindow aiTypeTestPop = new PopAiTypeTest(this);
                GuideDismissHandler dismissHandler = new GuideDismissHandler(this);
                aiTypeTestPop.setOnDismissListener(dismissHandler);
                aiTypeTestPop.showPopupWindow();
            } else {
                startActivity(new Intent(this, GuideWelcomeTestBActivity.class));
                finish();
            }
    }

    @Override
    public final void releaseResources() {
    }
}
