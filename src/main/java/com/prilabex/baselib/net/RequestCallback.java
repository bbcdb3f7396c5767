package com.prilabex.baselib.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An okhttp Callback that hands the body of a successful reply to onSuccess, and the message of a
 * failed call or of an unsuccessful HTTP status to onFailed. Both run on okhttp's thread.
 */
public abstract class RequestCallback implements Callback {

    public abstract void onSuccess(String response);

    public abstract void onFailed(String message);

    @Override
    public void onFailure(Call call, IOException e) {
        onFailed(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            onFailed(response.code() + " " + response.message());
            return;
        }
        onSuccess(body.string());
    }
}
