/*
 * Turns a submit request's outcome into one onSubmitResult(code, msg) call on the authentication
 * screen: a parsed reply passes the server's code and msg through, while a parse error or a failed
 * request both report -1.
 */
package com.prilabex.libaimusic.mgr;

import app.listener.ItemActionCallback;

import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.libaimusic.entities.BeltaRaAuthenticationEntity;
import com.prilabex.libaimusic.ui.BeltaRaAuthenticationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthenticationCallback extends RequestCallback {
    public final ItemActionCallback activity;

    /**
     * The entity argument is not kept. Every path casts activity to BeltaRaAuthenticationActivity.
     */
    public AuthenticationCallback(ItemActionCallback activity, BeltaRaAuthenticationEntity entity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        //请求结果解析 -> JSON
        try {
            JSONObject jsonData = new JSONObject(body);
            // getInt and getString throw JSONException when a key is missing, so a reply lacking
            // msg reports -1 even if code was present.
            int code = jsonData.getInt("code");
            String msg = jsonData.getString("msg");
            ((BeltaRaAuthenticationActivity)activity).onSubmitResult(code, msg);
        } catch (JSONException e) {
            ((BeltaRaAuthenticationActivity)activity).onSubmitResult(-1, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(String error) {
        ((BeltaRaAuthenticationActivity)activity).onSubmitResult(-1, error);
    }
}
