/*
 * Takes an observed login code and posts it in a form body to the backend login endpoint.
 * LoginResponseCallback receives the response on behalf of the login view model.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.prilabex.baselib.net.BackendUrl;

import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.echoaiyjcq.ui.LoginActivity;
import com.prilabex.echoaiyjcq.vm.LoginResponseCallback;
import com.prilabex.echoaiyjcq.vm.LoginViewModel;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import okhttp3.FormBody;

public final class WxLoginCodeObserver implements Observer {
    public final LoginActivity activity;

    public WxLoginCodeObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String code = (String) o;
        LoginActivity loginActivity = this.activity;
        DeviceHelper.logDebug("xyz wxLogin_code=" + code);
        LoginViewModel vm = loginActivity.loginViewModel;

        String requestUrl = BackendUrl.url("https://service.example") + "/papp/wxloginai";
        // The form carries three fields: the encoded attribution parameters built from the
        // application, a fixed app code, and the received code.
        FormBody formBody = new FormBody.Builder()
                .add("param", AttributionManager.encodeParam(AttributionManager.buildParams(AppBootstrap.application).toString()))
                .add("appCode", "echoaimusic")
                .add("code", code)
                .build();
        // The callback is bound to vm, so the response is delivered to the login view model rather
        // than to the activity.
        DataService.postEnqueue(requestUrl, formBody, new LoginResponseCallback(vm));
    }
}
