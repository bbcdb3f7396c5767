/*
 * Handles the main page's user-info result, cast here to HttpResult<UserInfoEntity> because the
 * Observer type is raw. Code 1 refreshes the VIP button and, if the user has neither VIP nor
 * points, opens VipPayV2Activity with request code 1000. It then clears the loading value and
 * reports funnel events chosen by VIP status. Any other code shows a non-empty message as a toast.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.pay2.DeviceHelper;
import app.songs.BehaviorTypeRegistry;
import com.prilabex.baselib.entities.UserInfoEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.RegionUtils2;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import common.TextBuilder;

/**
 * 主页获取用户信息的回调
 */
public final class MainUserInfoObserver implements Observer {
    public final MainActivity activity;

    public MainUserInfoObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        HttpResult<UserInfoEntity> result = (HttpResult<UserInfoEntity>) t;
        MainActivity page = activity;
        if (result != null) {
            // result.result is read before the code check, so its isVip is logged only when the
            // body is present.
            if (result.result != null) {
                DeviceHelper.logInfo(TextBuilder.create("获取用户信息的回调 = ")
                        .append(result.result.isVip).toString());
            }
            // This second log line shows the stored VIP state from AppStateManager, not the value
            // from the body.
            DeviceHelper.logInfo("获取用户信息的回调 = " + AppStateManager.isVip());
            if (result.code == 1) {
                page.updateVipButton();
                final boolean isVip = AppStateManager.isVip();
                final int userPoints = AppStateManager.getUserBean().userPoints;
                // 不是VIP且没有积分时，打开VIP支付界面
                if (!isVip && userPoints <= 0) {
                    if (page.fromGuide) {
                        // The static subscribe flag is set before the intent starts. The guide
                        // path also saves GUIDE_ENTER's fromType as frontTag before launching.
                        VipPayV2Activity.isSubscribeMode = true;
                        Intent intent = new Intent(page, VipPayV2Activity.class);
                        final int i = BehaviorTypeRegistry.GUIDE_ENTER.fromType;
                        AppStateManager.getUserBean().frontTag = i;
                        AppStateManager.saveUserBean();
                        page.startActivityForResult(intent, 1000);
                    }
                    else {
                        VipPayV2Activity.isSubscribeMode = false;
                        Intent intent = new Intent(page, VipPayV2Activity.class);
                        page.startActivityForResult(intent, 1000);
                    }
                }
                // This runs whether or not the pay screen was opened.
                page.beltaRaViewModel.loading.setValue(null);
                // VIP status is read again here instead of reusing isVip.
                if (AppStateManager.isVip()) {
                    final FunnelReporter reporter = page.settingsManager;
                    reporter.reportFunnelEvent(0, FunnelReporter.funnelId1982);
                    reporter.reportFunnelEvent(0, FunnelReporter.funnelId2029);
                    // A missing key reads as 0, so funnelId2033 is reported unless the stored VIP
                    // type is exactly 5.
                    final int type = RegionUtils2.getPrefs().getInt("SP_KEY_USER_VIP_TYPE", 0);
                    final boolean notVip1 = type != 5;
                    if (notVip1) {
                        reporter.reportFunnelEvent(0, FunnelReporter.funnelId2033);
                    }
                } else {
                    // Non-VIP users get six funnel events, in this fixed order.
                    final FunnelReporter reporter = page.settingsManager;
                    reporter.reportFunnelEvent(0, FunnelReporter.funnelId1981);
                    reporter.reportFunnelEvent(0, FunnelReporter.funnelId1980);
                    reporter.reportFunnelEvent(0, FunnelReporter.funnelId1979);
                    reporter.reportFunnelEvent(0, FunnelReporter.funnelId1985);
                    reporter.reportFunnelEvent(0, FunnelReporter.funnelId1983);
                    reporter.reportFunnelEvent(0, FunnelReporter.funnelId2031);
                }
            } else {
                // 异常就显示toast
                String msg = result.msg;
                // A null or empty message shows nothing.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(page, msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
