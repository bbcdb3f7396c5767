package com.prilabex.baselib.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An okhttp Callback that hands the body of a successful reply to onSuccess, and the message of a
 * failed call or of an unsuccessful HTTP status to onFailed. Both run on the main thread, as their
 * callers set LiveData values there.
 */
public abstract class RequestCallback implements Callback {

    public abstract void onSuccess(String response);

    public abstract void onFailed(String message);

    @Override
    public void onFailure(Call call, IOException e) {
        String message = e.getMessage();
        new Handler(Looper.getMainLooper()).post(() -> onFailed(message));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        Handler main = new Handler(Looper.getMainLooper());
        if (!response.isSuccessful() || body == null) {
            String message = response.code() + " " + response.message();
            response.close();
            main.post(() -> onFailed(message));
            return;
        }
        String text = body.string();
        main.post(() -> onSuccess(text));
    }
}
