/*
 * Observes a user-info response for the subscription popup and decides whether the user is now
 * VIP. A null result, a code other than 1, or an isVip other than 1 all fall back to the popup's
 * checkSubscribeStatus. A VIP user instead gets a success log, a UI task on the current activity,
 * a user refresh through the registered VIP state listener, and the popup dismissed.
 */
package app.music.popup;

import android.app.Activity;

import com.prilabex.baselib.entities.UserInfoEntity;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.mgr.PayDialogManager;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.pop.PopPaySubscribeVip;
import com.prilabex.baselib.utils.UserUtils;
import com.prilabex.echoaiyjcq.ui.MainActivity;

import app.core.AppBootstrap;
import app.listeners.VipStateListener;
import app.log.LogUtil;
import app.pay.PayManager;

public final class VipUserInfoObserver implements androidx.lifecycle.Observer {
    public final PopPaySubscribeVip vip;

    public VipUserInfoObserver(PopPaySubscribeVip vip) {
        this.vip = vip;
    }

    @Override
    public final void onChanged(Object obj) {
        HttpResult result = (HttpResult) obj;
        if (result == null) {
            vip.checkSubscribeStatus();
            return;
        }
        int code = result.code;
        LogUtil.w("tester onUserInfoResult \u4ed8\u8d39\u9875\u9762\u7528\u6237\u4fe1\u606f\u63a5\u53e3\u56de\u8c03 code = "
                + code);
        // The manager is fetched before the code check, but only the VIP branch uses it.
        PayDialogManager instance = PayDialogManager.getInstance(vip.context);
        if (code != 1) {
            vip.checkSubscribeStatus();
            return;
        }
        UserInfoEntity entity = (UserInfoEntity) result.result;
        // The success log carries the user code for correctPay together with the popup's
        // correctCount.
        String userCode = AttributionManager.getUserCode("correctPay");
        if ((entity.isVip == 1 ? true : false)) {
            AttributionManager.sendLogWithUserCode("correct_sub_pay_succeed", userCode, "&correctCount=" + vip.correctCount);
            instance.showPayError();
            Activity currentActivity = AppBootstrap.getCurrentActivity();
            currentActivity.runOnUiThread(new androidx.core.app.a_2(currentActivity, 1));
            // PayManager.vipStateListener is static. When it is set it must be a MainActivity, and
            // the user is refreshed before onVipChanged is called.
            VipStateListener listener = PayManager.vipStateListener;
            if (listener != null) {
                MainActivity mainActivity = (MainActivity) listener;
                UserUtils.refreshUser();
                mainActivity.onVipChanged();
            }
            // The popup is dismissed only for a confirmed VIP. Every other path leaves it open and
            // rechecks the subscription.
            vip.dismiss();
        } else {
            vip.checkSubscribeStatus();
        }
    }
}
