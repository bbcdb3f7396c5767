package com.prilabex.echoaiyjcq.vm;

import androidx.lifecycle.MutableLiveData;

import com.prilabex.baselib.net.HttpResult;

import org.json.JSONObject;

import app.base.SignedRequestViewModel;

/**
 * Login screen state: raw response text, login result and auth-code result. A null result means
 * failure.
 */
public final class LoginViewModel extends SignedRequestViewModel {
    public final MutableLiveData<String> responseLiveData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<JSONObject>> loginLiveData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<JSONObject>> authCodeLiveData = new MutableLiveData<>();
}
