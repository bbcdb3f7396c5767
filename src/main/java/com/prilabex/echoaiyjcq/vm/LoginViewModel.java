package com.prilabex.echoaiyjcq.vm;

import androidx.lifecycle.q_2;

import com.prilabex.baselib.net.HttpResult;

import org.json.JSONObject;

import app.base.SignedRequestViewModel;

/**
 * Login screen state: raw response text, login result and auth-code result. A null result means
 * failure.
 */
public final class LoginViewModel extends SignedRequestViewModel {
    public final q_2<String> responseLiveData = new q_2<>();
    public q_2<HttpResult<JSONObject>> loginLiveData = new q_2<>();
    public q_2<HttpResult<JSONObject>> authCodeLiveData = new q_2<>();
}
