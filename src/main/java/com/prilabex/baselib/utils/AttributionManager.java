package com.prilabex.baselib.utils;

import android.content.Context;
import android.os.Build;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.net.BackendUrl;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.songs.AttributionStage;

/**
 * Builds the device and user block every request carries (form field "param" or "acsparam") and
 * encodes it, and runs the attribution call. The block is a JSON object; it is sent as the hex
 * text of its UTF-8 bytes, and texts the server sends back in that form are read with decryptAes.
 */
public class AttributionManager {

    /**
     * Answers the attribution call tryAttributionInit starts.
     */
    public interface AttributionListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Told once about the next attribution call, then cleared.
     */
    public static AttributionListener listener;

    /**
     * The device and user block: user code, app, channel and version, device and system.
     */
    public static JSONObject buildActiveParams(Context context) {
        Context ctx = context != null ? context : AppBootstrap.appContext;
        JSONObject params = new JSONObject();
        try {
            params.put("userCode", AppStatusStore.getUserCode("acsparam"));
            params.put("appCode", "echoaimusic");
            params.put("packageName", ctx.getPackageName());
            params.put("channel", CommonUtils.getChannel());
            params.put("versionCode", CommonUtils.getVersionCode(ctx));
            params.put("versionName", CommonUtils.getVersionName(ctx));
            params.put("brand", CommonUtils.getPhoneBrandOrModel(1));
            params.put("model", CommonUtils.getPhoneBrandOrModel(2));
            params.put("androidVersion", Build.VERSION.RELEASE);
            params.put("androidId", DeviceInfo.getAndroidId(ctx));
            params.put("oaid", DeviceInfo.getStoredOaid(ctx));
            params.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public static JSONObject buildParams(Context context) {
        return buildActiveParams(context);
    }

    public static JSONObject collectParams(Context context) {
        return buildActiveParams(context);
    }

    public static JSONObject buildDeviceParams(Context context) {
        return buildActiveParams(context);
    }

    /**
     * The hex text of the UTF-8 bytes of text.
     */
    public static String encryptToHex(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static String encrypt(String text) {
        return encryptToHex(text);
    }

    public static String encode(String text) {
        return encryptToHex(text);
    }

    public static String encodeParam(String text) {
        return encryptToHex(text);
    }

    public static String encodeData(JSONObject params) {
        return encryptToHex(params.toString());
    }

    /**
     * Reads a text the server sent in the form encryptToHex writes; the user code it is bound to
     * is not part of that form.
     */
    public static String decryptAes(String hex, String key) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The encoded block for the activity on screen.
     */
    public static String buildEncryptedAcsParams() {
        return encodeData(buildActiveParams(AppBootstrap.getCurrentActivity()));
    }

    public static String buildEncryptedCommonInfo() {
        return buildEncryptedAcsParams();
    }

    public static String getCommonInfoEncode() {
        return buildEncryptedAcsParams();
    }

    public static String getPointsCommonInfoEncode() {
        return buildEncryptedAcsParams();
    }

    public static String getEncodeAcsParam() {
        return buildEncryptedAcsParams();
    }

    public static String buildParam() {
        return buildEncryptedAcsParams();
    }

    public static String getUserCode(String usingWay) {
        return AppStatusStore.getUserCode(usingWay);
    }

    public static void sendLogWithUserCode(String action, String userCode, String defineParam) {
        AppStatusStore.sendLogWithUserCode(action, userCode, defineParam);
    }

    /**
     * Calls the attribution service for this install at the given stage, then tells listener (and
     * clears it).
     */
    public static void tryAttributionInit(AttributionStage stage) {
        Context context = AppBootstrap.appContext;
        String url = BackendUrl.url("https://callback.musicapp.example/service/attributioninit")
                + "?userCode=" + AppStatusStore.getUserCode("/service/attributioninit")
                + "&channel=" + CommonUtils.getChannel()
                + "&versioncode=" + CommonUtils.getVersionCode(context)
                + "&stage=" + stage.name()
                + "&acode=echoaimusic"
                + "&param=" + buildEncryptedAcsParams();
        DataService.getEnqueue(url, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                boolean success = false;
                try {
                    success = new JSONObject(response).optInt("code") == 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                answer(success);
            }

            @Override
            public void onFailed(String message) {
                DeviceHelper.logError("attributioninit onFailed = " + message);
                answer(false);
            }
        });
    }

    private static void answer(boolean success) {
        AttributionListener current = listener;
        listener = null;
        if (current == null) {
            return;
        }
        if (success) {
            current.onSuccess();
        } else {
            current.onFailure();
        }
    }

    /**
     * Logs that the install was attributed.
     */
    public static void reportAppAttribution(Context context) {
        AppStatusStore.reportLog(context, "app_attribution", "");
    }

    /**
     * Logs that the customer service chat was opened.
     */
    public static void customerServiceOpen() {
        AppStatusStore.reportLog(AppBootstrap.appContext, "customer_service_open", "");
    }

    /**
     * Records when the points for signing up as a VIP were given.
     */
    public static void signGivePoints() {
        AppStatusStore.getUserBean().signGivePointsTimeMillis = System.currentTimeMillis();
        AppStatusStore.saveUserBean();
    }
}
