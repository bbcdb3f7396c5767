/*
 * Relays a raw HTTP reply into LoginViewModel.responseLiveData. On a response it posts the body
 * text; on a failure it posts an empty string. postValue is used because OkHttp calls these
 * methods off the main thread.
 */
package com.prilabex.echoaiyjcq.vm;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class LoginResponseCallback implements Callback {

    public final LoginViewModel viewModel;

    public LoginResponseCallback(LoginViewModel loginViewModel) {
        viewModel = loginViewModel;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        viewModel.responseLiveData.postValue("");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String responseText = response.body().string();
        this.viewModel.responseLiveData.postValue(responseText);
    }
}
