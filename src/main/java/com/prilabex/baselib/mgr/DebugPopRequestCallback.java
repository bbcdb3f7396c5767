package com.prilabex.baselib.mgr;

import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.pop.PopBornCoverDebug;

import app.music.popup.MultiTaskRunnable;

/**
 * Answer of the fine-tune request (task_debug): the popup gets the reply's code as state (1 starts
 * polling the task) and its msg as the error text, on its UI handler.
 */
public final class DebugPopRequestCallback extends RequestCallback {
    public final PopBornCoverDebug popup;

    public DebugPopRequestCallback(PopBornCoverDebug popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(String response) {
        HttpResult<?> result = null;
        try {
            result = DataService.getGson().fromJson(response, HttpResult.class);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (result == null) {
            onFailed(response);
            return;
        }
        popup.handler.post(new MultiTaskRunnable(result.msg, result.code, 0, popup));
    }

    @Override
    public void onFailed(String message) {
        popup.handler.post(new MultiTaskRunnable("网络出现异常，请稍后重试", 0, 0, popup));
    }
}
