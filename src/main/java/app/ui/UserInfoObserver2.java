/*
 * Handles the user-info response on the pay screen. Only a successful result that shows the user
 * as VIP completes the flow. Every other outcome falls back to the activity's checkCorrectPay. On
 * success it logs the correction, notifies the main screen through PayManager.payApi and closes
 * the pay activity.
 */
package app.ui;

import androidx.activity.j_2;
import androidx.lifecycle.Observer;

import callback.MainCallback;
import com.prilabex.baselib.entities.UserInfoEntity;
import com.prilabex.baselib.mgr.PayDialogManager;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.ui.VipPayActivity;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.echoaiyjcq.ui.MainActivity;

import app.pay.PayManager;
import log.LogHelper;
import text.TextBuilder;

public final class UserInfoObserver2 implements Observer {
    public final VipPayActivity activity;

    public UserInfoObserver2(VipPayActivity vipPayActivity) {
        this.activity = vipPayActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HttpResult httpResult = (HttpResult) obj;
        VipPayActivity vipPayActivity = this.activity;
        int pageFrom = VipPayActivity.DEFAULT_PAGE_FROM;
        // A null result, a code other than 1 and an isVip other than 1 all take the same
        // checkCorrectPay path.
        if (httpResult == null) {
            vipPayActivity.checkCorrectPay();
            return;
        }
        int code = httpResult.code;
        UserInfoEntity userInfo = (UserInfoEntity) httpResult.result;
        LogHelper.logD("applog onUserInfoResult \u4ed8\u8d39\u9875\u9762\u7528\u6237\u4fe1\u606f\u63a5\u53e3\u56de\u8c03 code = " + code);
        if (code != 1) {
            vipPayActivity.checkCorrectPay();
            return;
        }
        PayDialogManager payManager = PayDialogManager.getInstance(vipPayActivity);
        String correctPay = AppStateManager.getUserCode("correctPay");
        if (userInfo.isVip == 1) {
            // The success log carries the correctPay user code plus the activity's correct count,
            // for example a suffix of &correctCount=2.
            AppStateManager.sendLogWithUserCode("correct_pay_succeed", correctPay,
                    TextBuilder.of("&correctCount=").append(vipPayActivity.correctCount).toString());
            payManager.showPayError();
            vipPayActivity.runOnUiThread(new j_2(7, vipPayActivity));
            // The main screen is only notified when payApi is set, and it is treated as the
            // MainActivity. Points are granted before onVipChanged runs.
            MainCallback mainPageCallback = (MainCallback) PayManager.payApi;
            if (mainPageCallback != null) {
                MainActivity mainActivity = (MainActivity) mainPageCallback;
                AttributionManager.signGivePoints();
                mainActivity.onVipChanged();
            }
            vipPayActivity.finish();
        } else {
            vipPayActivity.checkCorrectPay();
        }
    }
}
