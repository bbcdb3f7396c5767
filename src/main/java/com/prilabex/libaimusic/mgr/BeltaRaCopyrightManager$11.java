package com.prilabex.libaimusic.mgr;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.libaimusic.entities.OcrEntity;
import com.prilabex.libaimusic.ui.BeltaRaAddAuthInfoV2Activity;

import listeners.OcrListener;

import org.json.JSONObject;

//ocr识别
public final class BeltaRaCopyrightManager$11 extends RequestCallback {
    /**
     * Typed as OcrListener, but the constructor only accepts BeltaRaAddAuthInfoV2Activity, so the
     * casts below hold.
     */
    public final OcrListener activity;

    public BeltaRaCopyrightManager$11(BeltaRaAddAuthInfoV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(String e) {
        ((BeltaRaAddAuthInfoV2Activity) activity).onOcrResult(0, null, e);
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // "result" is read before "code". A response without a result object throws and is
            // reported with code 0, whatever its code was.
            JSONObject resultObject = jsonObject.getJSONObject("result");
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            if (code == 1) {
                String encrypted = resultObject.getString("result");
                // The OCR payload is decrypted with the same "auth" user code key used for the
                // credentials.
                String decrypted = AttributionManager.decryptAes(encrypted, AppStatusStore.getUserCode("auth"));
                OcrEntity result = BeltaRaCopyrightManager.gson.fromJson(decrypted, new TypeToken<OcrEntity>() {
                }.getType());
                ((BeltaRaAddAuthInfoV2Activity) activity).onOcrResult(code, result, msg);
            } else {
                ((BeltaRaAddAuthInfoV2Activity) activity).onOcrResult(0, null, msg);
            }
        } catch (Exception ex) {
            // Every failure path reports code 0 with a null entity, and the message is passed on.
            ex.printStackTrace();
            ((BeltaRaAddAuthInfoV2Activity) activity).onOcrResult(0, null, ex.getMessage());
        }
    }
}
