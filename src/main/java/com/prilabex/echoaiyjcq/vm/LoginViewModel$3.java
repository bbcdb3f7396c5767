package com.prilabex.echoaiyjcq.vm;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;

import org.json.JSONObject;

/**
 * Callback for the "getauthcode" request. It posts every outcome to authCodeLiveData; null means
 * failure or unparsable body.
 */
public final class LoginViewModel$3 extends RequestCallback {

    public final LoginViewModel viewModel;

    public final String $phone;

    public LoginViewModel$3(LoginViewModel loginViewModel, String str) {
        this.viewModel = loginViewModel;
        this.$phone = str;
    }

    @Override // com.prilabex.baselib.net.RequestCallback
    public final void onSuccess(String json) {
        HttpResult result = (HttpResult) viewModel.getSigner().fromJson(json, new TypeToken<HttpResult<JSONObject>>() {
        }.getType());
        if (result == null) {
            viewModel.authCodeLiveData.postValue(null);
            return;
        }
        int resultCode = result.code;
        // The result is posted before the code check, so observers get both success and error
        // results.
        viewModel.authCodeLiveData.postValue(result);
        if (resultCode != 1) {
            // Unlike login, the report carries the actual server code.
            AppStateManager.reportErrorWithParam("getauthcode", result.msg, "&code=" + resultCode);
            return;
        }
        try {
            // Same masking as login: "13812345678" becomes "138****5678". Short numbers throw and
            // are caught, skipping only the collect update.
            String phone = $phone.substring(0, 3) + "****" + $phone.substring(7);
            AppStateManager.updateCollect("手机号", phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.prilabex.baselib.net.RequestCallback
    public final void onFailed(String str) {
        viewModel.authCodeLiveData.postValue(null);
        AppStateManager.reportError("getauthcode", str);
    }
}
