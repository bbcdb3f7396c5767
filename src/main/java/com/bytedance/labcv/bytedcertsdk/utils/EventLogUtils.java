/*
 * Builds analytics events for the verification flow and sends them all through one sink. Each
 * typed helper fills a JSONObject with keys specific to its event and calls onEvent(String,
 * JSONObject). The String and Map overloads convert their input to JSON first. The sink adds
 * common fields read from the BytedFaceLiveManager singleton, and it reports only when that
 * manager has an app-log instance; otherwise the event is dropped silently. JSON errors are
 * printed and swallowed, so none of these methods passes a JSONException to its caller.
 */
package com.bytedance.labcv.bytedcertsdk.utils;

import android.text.TextUtils;

import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventLogUtils {

    public static String flow;

    public static String module = "";

    public static JSONObject eventParams;

    /**
     * All the puts and the onEvent call share one try block, so a failed put drops the whole
     * event.
     */
    public static void onVerifyCallbackEvent(int verify_callback_http_code, String verify_callback_http_msg, String verify_callback_a_b_r, boolean verify_callback_result) {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("client_verify_callback_http_code", verify_callback_http_code);
            jsonObject.put("client_verify_callback_http_msg", verify_callback_http_msg);
            jsonObject.put("client_verify_callback_a_b_r", verify_callback_a_b_r);
            // The flag is sent as the string "true" or "false", while most other helpers encode
            // booleans as "1" or "0".
            jsonObject.put("client_verify_callback_result", String.valueOf(verify_callback_result));

            onEvent("client_verify_callback", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onCertRequestStartEvent(String logType) {
        // For example, logType "upload" produces the event "client_upload_start", and the matching
        // end helper produces "client_upload_end".
        String eventName = "client_" + logType + "_start";
        JSONObject jsonObject = new JSONObject();
        onEvent(eventName, jsonObject);
    }

    public static void onCertRequestEndEvent(String logType, Long costTime, boolean isFinish, int errorCode, String failReason, String logId) {
        String eventName = "client_" + logType + "_end";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("is_finish", isFinish ? "1" : "0");
            jsonObject.put("error_code", String.valueOf(errorCode));
            jsonObject.put("fail_reason", failReason);
            jsonObject.put("cost_time", costTime.toString());
            jsonObject.put("log_id", logId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // onEvent sits outside the try block, so if a put fails the event is still reported with
        // whatever fields were already set.
        onEvent(eventName, jsonObject);
    }

    public static void onHttpFailure(String url, String message) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("client_http_failure_url", url);
            jsonObject.put("client_http_failure_msg", message);
            onEvent("client_http_failure", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onRiskTokenTimeoutEvent(String risktoken) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("client_risktoken_timeout_token", risktoken);
            onEvent("client_risktoken_timeout", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onAuthVerifyStartEvent(String scene, int captureMode, boolean textSpeechSwitch) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("verify_type", scene);
            jsonObject.put("text_speech_switch", textSpeechSwitch ? "true" : "false");
            jsonObject.put("ref_source", String.valueOf(captureMode));
            onEvent("auth_verify_start", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onAuthVerifyEndEvent(boolean verifyResult, int failCode, String failMsg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("auth_verify_fail_msg", failMsg);
            jsonObject.put("auth_verify_fail_code", String.valueOf(failCode));
            jsonObject.put("auth_verify_result", verifyResult ? "1" : "0");
            onEvent("auth_verify_end", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onSecurityStartEvent(String appId, int mode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("security_app_id", appId);
            // The mode is stored as a JSON number, unlike most fields here, which are stringified.
            jsonObject.put("security_mode", mode);
            onEvent("client_security_start", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onSecurityEndEvent(long costTime) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The cost time is stored as a raw number of milliseconds or other long units, not as
            // a string.
            jsonObject.put("security_init_cost_time", costTime);
            onEvent("client_security_end", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通用事件上报
     * 不需要上报参数
     *
     * @param event 事件名称
     */
    public static void onCommonEvent(String event) {
        // The event carries only the common fields that onEvent adds.
        onEvent(event, new JSONObject());
    }

    public static void onLivePromptInfoEvent(String liveDetectStep, String liveDetectMsg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action_info", liveDetectStep);
            jsonObject.put("prompt_info", liveDetectMsg);
            onEvent("client_live_prompt_show", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onFaceDectionFailPopupEvent(String detectionType, int failCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action_type", detectionType);
            jsonObject.put("error_code_str", String.valueOf(failCode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is reported even if a put above failed, as in onCertRequestEndEvent.
        onEvent("face_detection_fail_popup", jsonObject);
    }

    public static void onFaceLiveResultDialogShowEvent(String failMsg, int failCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The fail code is stored as a JSON number, whereas onFaceDectionFailPopupEvent
            // stringifies its code.
            jsonObject.put("live_fail_code", failCode);
            jsonObject.put("live_fail_msg", failMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        onEvent("client_live_result_dialog_show", jsonObject);
    }

    public static void onEvent(String event, String jsonStr) {
        try {
            // Malformed jsonStr makes this constructor throw, and the event is then dropped.
            JSONObject eventJson = new JSONObject(jsonStr);
            onEvent(event, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onEvent(String event, final Map<String, String> eventMap) {
        JSONObject eventJson = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : eventMap.entrySet()) {
                // Entries with a null or empty key or value are skipped. For example,
                // {"a":"1","b":""} reports only "a". An empty map still reports the common fields.
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    eventJson.put(entry.getKey(), entry.getValue());
                }
            }
            onEvent(event, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void onEvent(String event, JSONObject eventJson) {
        // A null payload is treated as empty. A non-null payload is modified in place, so the
        // caller's object ends up holding the common fields too.
        if (eventJson == null) {
            eventJson = new JSONObject();
        }
        try {
             long movePeriodStartTime=System.currentTimeMillis();
             // The common keys are put after the caller's fields, so any caller key with the same
             // name is overwritten.
             eventJson.put("uc_verify_action_time", movePeriodStartTime);

            eventJson.put("sdk_version", BytedFaceLiveManager.getInstance().getSDKVersion());

            eventJson.put("account_id", BytedFaceLiveManager.getInstance().getCertInfo().accountId);
            eventJson.put("sdk_type", "sdk");

            // Without an app-log instance the event is built and then discarded, and the caller is
            // not told.
            if (BytedFaceLiveManager.getInstance().getAppLogInstance() != null) {
                BytedFaceLiveManager.getInstance().getAppLogInstance().onEventV3(event, eventJson);
            }

        } catch (JSONException e) {
            // A JSONException while adding the common fields skips the report entirely.
            e.printStackTrace();
        }
    }



}
