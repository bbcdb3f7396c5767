/*
 * Checks a user info result for the V2 pay page. Only code 1 with isVip == 1 counts as success. In
 * that case it logs the success with correctCount, shows the dialog from showPayError, runs a w0_2
 * runnable on the UI thread, refreshes the main screen when a pay callback is registered, and
 * closes the page. A null result, any other code, or a non-VIP user calls retryCorrectPayCheck
 * instead.
 */
package app.ui;

import androidx.appcompat.widget.w0_2;

import app.pay.PayManager;
import app.pay2.DeviceHelper;
import callback.PlayFunctionCallback;
import com.prilabex.baselib.entities.UserInfoEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.PayDialogManager;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.echoaiyjcq.ui.MainActivity;

public final class UserInfoObserver implements androidx.lifecycle.Observer {

    public final VipPayV2Activity activity;

    public UserInfoObserver(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result2) {
        HttpResult result = (HttpResult) result2;
        VipPayV2Activity activity = this.activity;
        boolean isSubscribeMode = VipPayV2Activity.isSubscribeMode;
        if (result == null) {
            activity.retryCorrectPayCheck();
        } else {
            int code = result.code;
            // The cast runs for every non-null result, but userInfo is only read for code 1, where
            // it must be non-null.
            UserInfoEntity userInfo = (UserInfoEntity)result.result;
            DeviceHelper.logDebug("applog onUserInfoResult 付费页面用户信息接口回调 code = " + code);
            switch (code) {
                case 1:
                    PayDialogManager dialogManager = PayDialogManager.getInstance(activity);
                    String userCode = AppStateManager.getUserCode("correctPay");
                    if (userInfo.isVip == 1) {
                        AppStateManager.sendLogWithUserCode("correct_pay_succeed", userCode, "&correctCount=" + activity.correctCount);
                        dialogManager.showPayError();
                        activity.runOnUiThread(new w0_2(10, activity));
                        // payApi is cast to MainActivity, so any registered callback must be that
                        // class; signGivePoints is called before the VIP button refreshes.
                        PlayFunctionCallback payApi = PayManager.payApi;
                        if (payApi != null) {
                            MainActivity mainActivity = (MainActivity) payApi;
                            AttributionManager.signGivePoints();
                            mainActivity.updateVipButton();
                        }
                        activity.finish();
                        break;
                    } else {
                        activity.retryCorrectPayCheck();
                        break;
                    }
                default:
                    activity.retryCorrectPayCheck();
                    break;
            }
        }
    }
}
