/*
 * Receives the OkHttp response for AiMvListViewModel.loadMvList and posts it to the view model's
 * result LiveData. The value is null on failure, or a JSON object that pairs the request's
 * lastTime with the raw body.
 */
package com.prilabex.baselib.viewmodel;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class MusicListCallback2 implements Callback {
    public final AiMvListViewModel viewModel;
    public final String lastTime;

    public MusicListCallback2(AiMvListViewModel viewModel, String lastTime) {
        this.viewModel = viewModel;
        this.lastTime = lastTime;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        // Null tells observers the request failed. postValue is used because OkHttp runs this
        // callback off the main thread.
        this.viewModel.result.postValue(null);
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        Map<String, String> map = new HashMap<>();
        map.put("lastTime", this.lastTime);
        map.put("data", string);
        // For example, lastTime "0" and a body of {"a":1} become
        // {"lastTime":"0","data":"{\"a\":1}"}. The body stays an escaped string inside data, so
        // observers must parse it a second time.
        this.viewModel.result.postValue(JSON.toJSONString(map));
    }
}
