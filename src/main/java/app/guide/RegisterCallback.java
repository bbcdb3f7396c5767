/*
 * Handles the registration HTTP reply for the guide activity. The body must be JSON with code, msg
 * and result. When code is "1", result is parsed again, its fields fill the user beans and
 * preferences, three funnel events are reported, and the UI and user view model are refreshed. Any
 * other code, or an HTTP failure, reports an error and retries attribution init for the first app
 * start. An exception reports the error and posts an ErrorRunnable to the UI thread without
 * retrying.
 */
package app.guide;

import androidx.activity.d_2;

import app.songs.AttributionStage;
import app.core.AppBootstrap;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.UserBean;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.echoaiyjcq.ui.guide.GuideActivity;
import dispatch.CodeMessageRunnable;
import handlers.ErrorRunnable;
import http.HttpRequester;
import app.pay2.DeviceHelper;

import org.json.JSONObject;

public final class RegisterCallback implements HttpRequester.HttpCallback {
    public final GuideActivity activity;
    public final UserBean      bean;
    /** The same activity, under the name the posted success step reads. */
    public final GuideActivity view;

    public RegisterCallback(GuideActivity activity, UserBean bean) {
        this.activity = activity;
        this.view = activity;
        this.bean = bean;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            DeviceHelper.logDebug("initConfigUrl=" + response);
            // All three keys are required even when code is not "1"; if any is missing, an
            // exception is thrown into the catch below.
            JSONObject jsonObject = new JSONObject(response);
            String     code       = jsonObject.getString("code");
            String     msg        = jsonObject.getString("msg");
            String     result     = jsonObject.getString("result");
            if ("1".equals(code)) {
                AttributionManager.reportAppAttribution(AppBootstrap.getCurrentActivity());
                // result holds a nested JSON document as text, so it is parsed a second time; each
                // getInt or getLong below throws if its key is missing or not numeric.
                JSONObject data            = new JSONObject(result);
                int        reportStatus    = data.getInt("reportStatus");
                bean.reportState = reportStatus;
                int        isOpenRealName  = data.getInt("isOpenRealName");//是否开启实名
                int        isFirstCity     = data.getInt("isFirstCity");
                String     acs_userid      = data.getString("acs_userid");//用户注册id
                int        testFlag        = data.getInt("testFlag");//用户虚实验标识
                int        activeTestId    = data.getInt("activeTestId");//服务器的实际实验ID
                int        attributionWay  = data.getInt("attributionWay");
                int        aiType          = data.getInt("aiType");
                long       acs_reg_time    = data.getLong("acs_reg_time");
                bean.userLogId = data.getLong("userID");
                FileUtils2.getExternalDir("ai_guide_video");
                DeviceHelper.logDebug("devlog 是否是实验组 = " + (testFlag == 1));
                SpConfig.setUserLocation(true == (isFirstCity == 1));
                // Registration fields go on the bean passed in, while the test and attribution
                // fields go on AppStateManager.getUserBean().
                UserBean userBean = AppStateManager.getUserBean();
                userBean.abTestFlag = testFlag;
                userBean.attributionWay = attributionWay;
                userBean.activeTestId = activeTestId;
                userBean.abTestId = 0;
                AppStateManager.saveUserBean();
                // The mapping is inverted: real-name enabled (1) stores audit 0, and any other
                // value stores audit 1.
                SpConfig.getPrefs().edit().putInt("audit", (isOpenRealName == 1 ? 0 : 1)).apply();
                bean.registerTime = acs_reg_time;
                bean.userCode = acs_userid;
                SpConfig.getPrefs().edit().putLong("register_time_millis", acs_reg_time).apply();
                bean.is_register = true;
                bean.attributionAdType = aiType;
                AppStateManager.saveUserBean();
                activity.musicMgr.reportFunnelEvent(
                        0, FunnelReporter.funnelId1978
                );
                activity.musicMgr.reportFunnelEvent(
                        0, FunnelReporter.funnelId1977
                );
                activity.musicMgr.reportFunnelEvent(
                        0, FunnelReporter.funnelId2030
                );

                // A d_2 task built with 21 and this callback is handed to the activity's UI
                // thread.
                activity.runOnUiThread(
                        new d_2(21, this)
                );
                activity.userViewModel.refresh(true, false);
            } else {
                // A code other than "1" clears the attribution listener and restarts attribution
                // init for the first-start stage, the same as a network failure.
                AppStateManager.reportErrorWithParam("attributioninit", msg,"&code=0");
                AttributionManager.listener = null;
                AttributionManager.tryAttributionInit(AttributionStage.FirstStartApp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(
                    new ErrorRunnable(
                            6, this, e
                    )
            );
            DeviceHelper.logError("注册接口 catch 异常：" + e);
            AppStateManager.reportErrorWithParam("attributioninit", e.getMessage(), "&error=try");
        }
    }

    @Override
    public final void onFailure(int code, String message) {
        DeviceHelper.logError("注册接口 catch 异常：" + code + "_" + message);
        AppStateManager.reportErrorWithParam("attributioninit", message, "&code=" + code);
        activity.runOnUiThread(new CodeMessageRunnable(code, 2, this, message));
        // Messages longer than 100 characters are cut to their first 100 before URL-encoding into
        // the event, and a null message passes through as null.
        String error = message != null && message.length() > 100 ? message.substring(0, 100) : message;
        AppStateManager.reportEvent(activity,"attribution_fail","&message=" + CommonUtils.urlEncode(error) + "&errorType=" + 0);
        AttributionManager.listener = null;
        AttributionManager.tryAttributionInit(AttributionStage.FirstStartApp);
    }
}
