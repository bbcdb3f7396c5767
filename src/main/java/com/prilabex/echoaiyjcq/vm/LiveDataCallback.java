/*
 * Posts to the view model's messageData: the whole body string on success, and an empty string on
 * failure. Observers therefore cannot tell a failed request from an empty response body.
 */
package com.prilabex.echoaiyjcq.vm;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands the raw response body to messageData.postValue, unparsed.
 */
public final class LiveDataCallback implements Callback {
    public final ApiResultViewModel viewModel;

    public LiveDataCallback(ApiResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        viewModel.messageData.postValue("");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        viewModel.messageData.postValue(body);
    }
}
