/*
 * Handles the personal center's user-info result. Code 1 saves offRefund into the user bean and
 * runs a ShowPopupTask with the user info on the current activity's UI thread. Code 0 runs
 * PersonalCenterRefreshRunnable there instead; other codes and a null result do nothing.
 */
package app.listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.core.AppBootstrap;
import com.prilabex.baselib.entities.UserInfoEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.HttpResult;
import app.pay2.DeviceHelper;
import uitasks.ShowPopupTask;

/**
 * 获取用户信息的回调
 */
public final class UserInfoObserver implements Observer<HttpResult<UserInfoEntity>> {
    public UserInfoObserver(PersonalCenterFragment host) {
        this.host = host;
    }

    public final PersonalCenterFragment host;

    @Override
    public void onChanged(HttpResult<UserInfoEntity> result) {
        if (result != null) {
            // The current activity is looked up once, before the code check, and serves both
            // branches.
            Activity activity = AppBootstrap.getCurrentActivity();
            final int code = result.code;
            if (code == 1) {
                UserInfoEntity userInfo = result.result;
                DeviceHelper.logDebug("devlog 个人中心获取用户信息 getUserInfo 返回");
                // 保存 offRefund 状态
                final int offRefund = userInfo.offRefund;
                AppStateManager.getUserBean().offRefund = offRefund;
                AppStateManager.saveUserBean();
                activity.runOnUiThread(new ShowPopupTask(7, this, userInfo));
            } else if (code == 0) {
                activity.runOnUiThread(new PersonalCenterRefreshRunnable(this));
            }
        }
    }
}
