/*
 * Handles a request's response for SellMusicPopup. On failure it posts follow-up work to the
 * popup's handler. On success it parses the body with fastjson and posts the JSONObject in an
 * ActionRunnable of type 3. No loading view is dismissed here.
 */
package app.music.popup;

import androidx.appcompat.widget.x0_2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.net.RequestCallback;

import app.media.callbacks.ActionRunnable;

public final class SellUpdateCallback extends RequestCallback {

    public final SellMusicPopup popup;

    public SellUpdateCallback(SellMusicPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onFailed(String message) {
        popup.handler.post(new x0_2(13, this));
    }

    @Override
    public final void onSuccess(String response) {
        JSONObject object = JSON.parseObject(response);
        popup.handler.post(new ActionRunnable(3, this, object));
    }
}
