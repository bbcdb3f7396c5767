/*
 * Holds the LiveData that login screens observe, plus the callbacks that fill it.
 * CheckCodeCallback feeds loginLiveData and reports errors under checkcode; AuthCodeCallback feeds
 * authCodeLiveData and reports under getauthcode. Both parse the reply with the signer inherited
 * from SignedRequestViewModel into an HttpResult<JSONObject>. Both post null when parsing yields
 * nothing or the request fails, and record a masked phone number on code 1.
 */
package com.prilabex.echoaiyjcq.vm;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;

import org.json.JSONObject;

import app.base.SignedRequestViewModel;

public final class LoginViewModel extends SignedRequestViewModel {
    public final MutableLiveData<String> responseLiveData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<JSONObject>> loginLiveData = new MutableLiveData<>();
    public MutableLiveData<HttpResult<JSONObject>> authCodeLiveData = new MutableLiveData<>();

    /**
     * Carries the phone number given at construction so that a successful reply can record its
     * masked form.
     */
    public static final class CheckCodeCallback extends RequestCallback {

        public final LoginViewModel viewModel;

        public final String phoneNumber;

        public CheckCodeCallback(LoginViewModel loginViewModel, String str) {
            this.viewModel = loginViewModel;
            this.phoneNumber = str;
        }

        @Override // com.prilabex.baselib.net.RequestCallback
        public final void onSuccess(String json) {
            // JsonResultType supplies the generic type so the parser builds an
            // HttpResult<JSONObject>. A null result is posted as null, the same as a request
            // failure.
            HttpResult result = (HttpResult) viewModel.getSigner().fromJson(json, new JsonResultType().getType());
            if (result == null) {
                viewModel.loginLiveData.postValue(null);
                return;
            }
            // A non-1 code still posts the result, so observers can read its msg. The error report
            // here always carries code=0.
            if (result.code != 1) {
                viewModel.loginLiveData.postValue(result);
                AppStateManager.reportErrorWithParam("checkcode", result.msg, "&code=0");
                return;
            }
            viewModel.loginLiveData.postValue(result);
            try {
                // For 13812345678 this gives 138 + **** + 5678 = 138****5678. A number shorter
                // than 7 characters throws in substring; the catch keeps that from affecting the
                // result already posted.
                String phone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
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

    public static final class AuthCodeCallback extends RequestCallback {

        public final LoginViewModel viewModel;

        public final String phoneNumber;

        public AuthCodeCallback(LoginViewModel loginViewModel, String str) {
            this.viewModel = loginViewModel;
            this.phoneNumber = str;
        }

        @Override // com.prilabex.baselib.net.RequestCallback
        public final void onSuccess(String json) {
            HttpResult result = (HttpResult) viewModel.getSigner().fromJson(json, new JsonResultType().getType());
            if (result == null) {
                viewModel.authCodeLiveData.postValue(null);
                return;
            }
            int resultCode = result.code;
            // The result is posted before the code is checked, so observers receive it for every
            // code.
            viewModel.authCodeLiveData.postValue(result);
            if (resultCode != 1) {
                // Unlike CheckCodeCallback, this report carries the actual code, e.g. &code=2.
                AppStateManager.reportErrorWithParam("getauthcode", result.msg, "&code=" + resultCode);
                return;
            }
            try {
                String phone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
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

    /**
     * Subclassing TypeToken captures HttpResult<JSONObject> as a runtime Type, which the parser
     * needs because generics are erased.
     */
    static class JsonResultType extends TypeToken<HttpResult<JSONObject>> {
        public JsonResultType() {}
    }
}
