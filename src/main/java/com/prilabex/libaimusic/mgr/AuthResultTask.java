/*
 * Wraps a network result in a Runnable for posting to the UI thread, keeping both payload shapes
 * in untyped fields and picking the branch from an int tag. The type 1 branch maps a server code
 * and an optional JSON body to the result screen's message and button label. It reports each
 * outcome through AppStateManager.reportError with a state number.
 */
package com.prilabex.libaimusic.mgr;

import android.util.Pair;

import app.listener.SaleInfoListener;
import app.listeners.PersonalCenterFragment;
import face.liveness.ErrorCodes;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.libaimusic.databinding.ActivityBeltaRaAddAuthInfoV2Binding;
import com.prilabex.libaimusic.entities.BeltaRaSaleEntity;
import com.prilabex.libaimusic.ui.BeltaRaAddAuthInfoV2Activity;

import org.json.JSONObject;

/**
 * One Runnable for two targets. Type 0 passes a sale result to a PersonalCenterFragment. Type 1
 * shows a failed authentication on BeltaRaAddAuthInfoV2Activity.
 */
public final class AuthResultTask implements Runnable {
    /**
     * Set only by the constructors, to 0 or 1; run sends every value other than 0 to the activity
     * branch.
     */
    public final int type;
    public final Object target;
    public final int code;
    /**
     * A BeltaRaSaleEntity for type 0 and a JSONObject, possibly null, for type 1; run casts it
     * back according to type.
     */
    public final Object data;
    public final String message;

    /**
     * The listener must be a PersonalCenterFragment, since run casts target to that class.
     */
    public AuthResultTask(SaleInfoListener listener, final int code, final BeltaRaSaleEntity entity, String msg) {
        this.type = 0;
        this.target = listener;
        this.code = code;
        this.data = entity;
        this.message = msg;
    }

    public AuthResultTask(BeltaRaAddAuthInfoV2Activity activity, String resMsg, int code, JSONObject entity) {
        this.type = 1;
        this.target = activity;
        this.message = resMsg;
        this.code = code;
        this.data = entity;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                ((PersonalCenterFragment) target).updateSaleInfo(code, (BeltaRaSaleEntity) data, message);
                break;
            }
            default: {
                BeltaRaAddAuthInfoV2Activity activity = (BeltaRaAddAuthInfoV2Activity) target;
                String resMsg = message;
                JSONObject entity = (JSONObject) data;

                // The title always reads as failed; only the message text and the button label
                // vary with the code.
                activity.showResult("认证失败", false);
                String buttonText = "重新认证";
                // 50215：人脸核验未通过，详细原因在 algorithm_base_resp 中
                if(code == 50215){
                    if (entity != null) {
                        try {
                            if (entity.has("algorithm_base_resp")) {
                                JSONObject algorithmBaseResp = entity.getJSONObject("algorithm_base_resp");
                                // getInt and getString throw when status_code or status_message is
                                // missing, which lands in the catch below before any report is
                                // sent.
                                int statusCode = algorithmBaseResp.getInt("status_code");
                                String statusMsg = algorithmBaseResp.getString("status_message");

                                AppStateManager.reportError("authFaceCert", "&state=1&status_code=" + statusCode + "&status_msg=" + statusMsg);

                                // statusCode is boxed to an Integer key; an unmapped code falls
                                // back to the generic retry message, and a mapped one uses the
                                // pair's second element as the text.
                                Pair errorInfo = (Pair) ErrorCodes.getErrorCodeMap().get(statusCode);

                                if (errorInfo == null) {
                                    resMsg = "身份核验失败，请稍后重试";
                                } else {
                                    resMsg = (String) errorInfo.second;
                                    // For these two codes the button asks the user to contact
                                    // customer service instead of retrying.
                                    if (statusCode == 201403 || statusCode == 201404) {
                                        buttonText = "联系客服";
                                    }
                                }
                                // state=1 logged the raw server status; state=2 logs the message
                                // actually shown.
                                AppStateManager.reportError("authFaceCert", "&state=2&status_code=" + statusCode + "&status_msg=" + resMsg);
                            } else {
                                // With no detail block, the server's original message is kept and
                                // shown.
                                AppStateManager.reportError("authFaceCert", "&state=3&status_code=" + code + "&status_msg=" + resMsg);
                            }
                        } catch (Exception e) {
                            // Any parsing failure replaces the message with the generic retry
                            // text.
                            resMsg = "身份核验失败，请稍后重试";
                            e.printStackTrace();
                        }
                    } else {
                        resMsg = "身份核验失败，请稍后重试";
                    }
                }else{
                    // Codes other than 50215 show the server message unchanged.
                    AppStateManager.reportError("authFaceCert", "&state=4&status_code=" + code + "&status_msg=" + resMsg);
                }
                ((ActivityBeltaRaAddAuthInfoV2Binding) activity.binding).tvAuthResult.setText(resMsg);
                ((ActivityBeltaRaAddAuthInfoV2Binding) activity.binding).tvCorrectAuth.setText(buttonText);
                break;
            }
        }
    }
}
