/*
 * One-second countdown tick for LoginActivity's resend text. Each tick shows retryCount,
 * decrements it and reschedules itself, stopping when the count reaches 0.
 */
package app.listeners;

import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivityLoginBinding;
import com.prilabex.echoaiyjcq.ui.LoginActivity;

/**
 * 倒计时的基本逻辑
 */
public final class LoginCountdownRunnable implements Runnable {
    public LoginCountdownRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    public final LoginActivity activity;

    @Override
    public void run() {
        LoginActivity page = activity;
        ((ActivityLoginBinding) page.binding).textView2.setText(page.getString(R.string.login_repeat_reply, Integer.valueOf(page.retryCount)));
        // 每一秒递减1
        page.retryCount = page.retryCount - 1;
        // 每秒更新一次时间
        page.handler.postDelayed(this, 1000L);
        // The removal comes after the post so that it cancels the tick just queued. Starting at 3,
        // the text shows 3, 2 and 1 before resetSendButton runs.
        if (page.retryCount == 0) {
            // 停止倒计时
            page.handler.removeCallbacks(this);
            activity.resetSendButton();
        }
    }
}
