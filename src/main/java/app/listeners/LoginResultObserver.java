/*
 * Handles the login result for LoginActivity. Code 1 records login way 0, saves the user bean,
 * sets the user state to 0 and finishes the page. Any other code shows the message as a toast, and
 * a null result does nothing.
 */
package app.listeners;

import com.prilabex.baselib.utils.SpConfig;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.utils.RegionUtils2;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.echoaiyjcq.ui.LoginActivity;

import app.core.AppBootstrap;

/**
 * 登录流程的回调
 */
public final class LoginResultObserver implements Observer<HttpResult<Object>> {
    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(HttpResult<Object> result) {
        LoginActivity page = activity;
        if (result != null) {
            if (result.code == 1) {
                // 登录成功，设置登录方式
                AppStateManager.getUserBean().loginWay = 0;
                // 保存状态
                AppStateManager.saveUserBean();
                final int userState = 0;
                RegionUtils2.setUserState(userState);
                // The page finishes whether or not fromHwAiAnswer is set.
                if (page.fromHwAiAnswer) {
                    page.finish();
                } else {
                    page.finish();
                }
            } else {
                // 异常就显示toast
                final String msg = result.msg;
                // The toast is posted to the current activity's UI thread, and ToastRunnable drops
                // an empty message.
                AppBootstrap.getCurrentActivity().runOnUiThread(new ToastRunnable(msg));
            }
        }
    }
}
