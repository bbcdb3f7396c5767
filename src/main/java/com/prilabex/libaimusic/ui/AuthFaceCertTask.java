/*
 * Shows the face check outcome on the host activity and reports it. Only state 50215 looks inside
 * the JSON for an algorithm status code and maps it to display text through the ErrorCodes table.
 * Any other state shows the given message unchanged. The chosen text ends up in tvAuthResult.
 */
package com.prilabex.libaimusic.ui;

import android.util.Pair;

import com.prilabex.baselib.mgr.AppStateManager;

import face.liveness.ErrorCodes;

import org.json.JSONObject;

// 把人脸核验的结果显示到页面上并上报
public final class AuthFaceCertTask implements Runnable {

    public final BeltaRaAddAuthInfoActivity activity;

    public final String message;

    public final int state;

    public final JSONObject json;

    public AuthFaceCertTask(BeltaRaAddAuthInfoActivity activity, String message, int state,
                            JSONObject json) {
        this.activity = activity;
        this.message = message;
        this.state = state;
        this.json = json;
    }

    @Override
    public void run() {
        // Called with false before the result text is chosen and set.
        activity.showAuthResult(false);
        String result = message;
        if (state == 50215) {
            if (json != null) {
                try {
                    if (json.has("algorithm_base_resp")) {
                        JSONObject baseDic = json.getJSONObject("algorithm_base_resp");
                        int errorCode = baseDic.getInt("status_code");
                        String resultToc = baseDic.getString("status_message");
                        AppStateManager.reportError("authFaceCert", resultToc + "&state=1" + "&status_code=" + errorCode);
                        // The lookup key is the integer status_code; a missing entry yields null,
                        // which falls back to the generic retry text.
                        Pair pair = (Pair) ErrorCodes.getErrorCodeMap().get(errorCode);
                        result = pair == null ? "身份核验失败，请稍后重试" : (String) pair.second;
                        AppStateManager.reportError("authFaceCert", result + "&state=2" + "&status_code=" + errorCode);
                    } else {
                        // Without the nested object, the caller's message stays as the shown
                        // result.
                        AppStateManager.reportError("authFaceCert", message + "&state=3" + "&status_code=" + state);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "身份核验失败，请稍后重试";
                }
            } else {
                result = "身份核验失败，请稍后重试";
            }
        } else {
            AppStateManager.reportError("authFaceCert", message + "&state=4" + "&status_code=" + state);
        }
        activity.binding.tvAuthResult.setText(result);
    }
}
