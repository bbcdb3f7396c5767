package com.prilabex.echoaiyjcq.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.WeChatLoginUtils;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivityLoginBinding;
import com.prilabex.echoaiyjcq.vm.LoginViewModel;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.SignedRequestViewModel;
import app.listeners.LoginCodeObserver;
import app.listeners.LoginResultObserver;
import app.listeners.WechatLoginObserver;
import app.listeners.WxLoginCodeObserver;
import okhttp3.FormBody;

/**
 * Phone login: a verification code is requested for the number (getauthcode) and checked with it
 * (checkcode); WeChat login sends the authorization code WXEntryActivity hands back. The
 * observers in app.listeners handle the replies, run the resend countdown and close the screen on
 * success.
 */
public class LoginActivity extends BaseBindVmActivity<ActivityLoginBinding> {
    /**
     * Seconds left before another code may be requested; LoginCountdownRunnable counts it down.
     */
    public int retryCount;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set when the login was opened from the AI answer flow, which expects result 1006 back after
     * a WeChat login.
     */
    public boolean fromHwAiAnswer;

    public LoginViewModel loginViewModel;

    @Override
    public void initView() {
        fromHwAiAnswer = getIntent().getBooleanExtra("fromHwAiAnswer", false);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // WXEntryActivity hands the authorization code back through this API object.
        if (WeChatLoginUtils.api == null) {
            WeChatLoginUtils.api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
            WeChatLoginUtils.api.registerApp("YOUR_WECHAT_APP_ID");
        }
        binding.imageView.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loginViewModel.authCodeLiveData.observe(this, new LoginCodeObserver(this));
        ((LiveData) loginViewModel.loginLiveData).observe(this, new LoginResultObserver(this));
        loginViewModel.responseLiveData.observe(this, new WechatLoginObserver(this));
        WeChatLoginUtils.loginResult.observe(this, new WxLoginCodeObserver(this));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView) {
            finish();
        } else if (v == binding.textView2) {
            requestAuthCode();
        } else if (v == binding.textView3) {
            checkCode();
        } else if (v == binding.textView4) {
            if (!checkAgreed()) {
                return;
            }
            WeChatLoginUtils.login(this);
        }
    }

    /**
     * The user has to tick the agreement box before any login request goes out.
     */
    private boolean checkAgreed() {
        if (!binding.checkBox.isChecked()) {
            Toast.makeText(this, R.string.string_login_remind, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private String phone() {
        return binding.editText1.getText().toString().trim();
    }

    private void requestAuthCode() {
        String phone = phone();
        if (phone.length() != 11) {
            Toast.makeText(this, R.string.string_input_phone_num, Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays off until the countdown ends or the request fails.
        binding.textView2.setEnabled(false);
        FormBody body = new FormBody.Builder()
                .add("appCode", "echoaimusic")
                .add("param", SignedRequestViewModel.Companion.getEncodedAcsParam())
                .add("phone", phone)
                .build();
        DataService.postEnqueue(ApiConstant.BASE_URL + ApiConstant.GET_VERIFY, body, new LoginViewModel.AuthCodeCallback(loginViewModel, phone));
    }

    private void checkCode() {
        String phone = phone();
        String code = binding.editText2.getText().toString().trim();
        if (phone.length() != 11) {
            Toast.makeText(this, R.string.string_input_phone_num, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, R.string.string_input_verify, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!checkAgreed()) {
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("appCode", "echoaimusic")
                .add("param", SignedRequestViewModel.Companion.getEncodedAcsParam())
                .add("phone", phone)
                .add("code", code)
                .build();
        DataService.postEnqueue(ApiConstant.BASE_URL + ApiConstant.CHECK_VERIFY, body, new LoginViewModel.CheckCodeCallback(loginViewModel, phone));
    }

    /**
     * Ends the countdown state: the send button can be tapped again.
     */
    public final void resetSendButton() {
        binding.textView2.setEnabled(true);
        binding.textView2.setText(R.string.string_get_verify);
    }

    @Override
    public void releaseResources() {
        handler.removeCallbacksAndMessages(null);
    }
}
