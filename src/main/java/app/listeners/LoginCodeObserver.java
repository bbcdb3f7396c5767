/*
 * Reacts to the verification code request. On success it starts a 60-step countdown on the
 * activity's handler; otherwise it re-enables sending and shows an error toast.
 */
package app.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.pay2.DeviceHelper;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.echoaiyjcq.ui.LoginActivity;

public final class LoginCodeObserver implements Observer<HttpResult> {
    public final LoginActivity activity;

    public LoginCodeObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(HttpResult result) {
        LoginActivity loginActivity = this.activity;
        // A null result counts as failure and gets the default failure message.
        if (result == null) {
            loginActivity.resetSendButton();
            Toast.makeText(loginActivity, "验证码获取失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }

        int retryCode = result.code;
        switch (retryCode) {
            case 1:
                // The countdown starts at 60 and LoginCountdownRunnable ticks it from the handler.
                loginActivity.retryCount = 60;
                Runnable tick = new LoginCountdownRunnable(loginActivity);
                loginActivity.handler.post(tick);
                break;
            default:
                String msg = result.msg;
                DeviceHelper.logError("获取失败 code -> " + retryCode);
                loginActivity.resetSendButton();
                // The server message is preferred; a null or empty msg falls back to the default
                // text.
                Toast.makeText(loginActivity,
                        TextUtils.isEmpty(msg) ? "验证码获取失败，请稍后重试" : msg,
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
