package com.prilabex.echoaiyjcq.vm;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;

import org.json.JSONObject;

/**
 * Callback for the "checkcode" request. Every outcome is posted to loginLiveData; null means the
 * request failed or the body did not parse.
 */
public final class LoginViewModel$2 extends RequestCallback {

    public final LoginViewModel viewModel;

    public final String $phone;

    public LoginViewModel$2(LoginViewModel loginViewModel, String str) {
        this.viewModel = loginViewModel;
        this.$phone = str;
    }

    @Override // com.prilabex.baselib.net.RequestCallback
    public final void onSuccess(String json) {
        HttpResult result = (HttpResult) viewModel.getSigner().fromJson(json, new TypeToken<HttpResult<JSONObject>>() {
        }.getType());
        // A body that does not parse posts null, the same signal onFailed gives.
        if (result == null) {
            viewModel.loginLiveData.postValue(null);
            return;
        }
        // Only code 1 counts as success. Other codes are still posted so observers can show msg,
        // and are reported with the param "&code=0".
        if (result.code != 1) {
            viewModel.loginLiveData.postValue(result);
            AppStateManager.reportErrorWithParam("checkcode", result.msg, "&code=0");
            return;
        }
        viewModel.loginLiveData.postValue(result);
        try {
            // Masks the middle digits, e.g. "13812345678" becomes "138****5678". A number shorter
            // than 7 characters throws here; the catch below means only the collect update is
            // skipped.
            String phone = $phone.substring(0, 3) + "****" + $phone.substring(7);
            AppStateManager.updateCollect("手机号", phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.prilabex.baselib.net.RequestCallback
    public final void onFailed(String str) {
        viewModel.loginLiveData.postValue(null);
        AppStateManager.reportError("checkcode", str);
    }
}
