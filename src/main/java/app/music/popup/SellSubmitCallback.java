/*
 * Handles a request's response for SellMusicPopup. On failure it dismisses the popup's loading
 * view, if one is set, and posts follow-up work to the popup's main-thread handler. On success it
 * parses the body with fastjson and posts the JSONObject, together with this callback, in a
 * TaskRunnable of type 5.
 */
package app.music.popup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.net.RequestCallback;

import app.runner.TaskRunnable;

public final class SellSubmitCallback extends RequestCallback {

    public final SellMusicPopup popup;

    public SellSubmitCallback(SellMusicPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onFailed(String message) {
        if (popup.loadingView != null) {
            popup.loadingView.dismiss();
        }
        popup.handler.post(new androidx.activity.d_2(11, this));
    }

    @Override
    public final void onSuccess(String response) {
        JSONObject object = JSON.parseObject(response);
        popup.handler.post(new TaskRunnable(5, this, object));
    }
}
