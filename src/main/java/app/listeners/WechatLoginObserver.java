/*
 * Handles the raw JSON reply of the third-party login step for LoginActivity. An empty reply shows
 * a no-network toast. Code 1 records login way 1, saves the user bean, sets the user state to 0
 * and finishes the page; any other code shows the reply's msg if it is not empty.
 */
package app.listeners;

import com.prilabex.baselib.utils.SpConfig;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.toast.ToastUtils;
import app.pay2.DeviceHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.utils.RegionUtils2;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.echoaiyjcq.ui.LoginActivity;

/**
 * 微信登录流程响应回调
 */
public final class WechatLoginObserver implements Observer<String> {
    public final LoginActivity activity;

    public WechatLoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String wxLoginData) {
        LoginActivity page = activity;
        // Both null and an empty string count as a failed connection here.
        if (TextUtils.isEmpty(wxLoginData)) {
            ToastUtils.show("无法连接到网络，请检查网络连接", Toast.LENGTH_SHORT);
        } else {
            // 解析返回内容
            DeviceHelper.logDebug("dbg wxLoginData=" + wxLoginData);
            JSONObject response = JSON.parseObject(wxLoginData);
            final int code = response.getInteger("code");
            if (code == 1) {
                // 登录成功 = 将登录方式设置为 微信登录
                AppStateManager.getUserBean().loginWay = 1;
                // 保存状态
                AppStateManager.saveUserBean();
                final int userState = 0;
                RegionUtils2.setUserState(userState);
                if (page.fromHwAiAnswer) {
                    // A caller that came through fromHwAiAnswer receives result code 1006 before
                    // the page closes; no result is set on the other path.
                    page.setResult(1006);
                    page.finish();
                } else {
                    page.finish();
                }
            } else {
                // 异常就显示toast
                String msg = response.getString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg, Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
