// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.manager;

import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.constants.BytedErrorCodes;
import com.bytedance.labcv.bytedcertsdk.net.BDResponse;
import com.bytedance.labcv.bytedcertsdk.signing.ApiClient;
import com.bytedance.labcv.bytedcertsdk.signing.ApiRequest;
import com.bytedance.labcv.bytedcertsdk.utils.EventLogUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's signed requests and turns each answer into a BDResponse. An answer is
 * {"code": 0, "message": "...", "data": {...}}; code 0 is success, and data becomes jsonData.
 */
public class CertNetworkManager {
    /** 0: the face is compared with a given image; 1: with the ID card's record. */
    public int refSource = 1;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static final class InstanceHolder {
        private static final CertNetworkManager INSTANCE = new CertNetworkManager();

        public static CertNetworkManager getInstance() {
            return INSTANCE;
        }
    }

    /** Posts a JSON body. */
    public void sendRequest(SDKCallBack.CommonRequestCallback callback, String url, Map<String, String> headers, String body) {
        String type = headers.containsKey("content-type") ? headers.get("content-type") : "application/json";
        send(callback, url, headers, RequestBody.create(body, MediaType.parse(type)));
    }

    /** Posts form fields. */
    public void sendRequest(SDKCallBack.CommonRequestCallback callback, String url, Map<String, String> headers, Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        send(callback, url, headers, form.build());
    }

    /** Asks the service to authorize the certification (CertAuth); its data gives the LiveInfo. */
    public void doCertAuth(String riskToken, String stsToken, SDKCallBack.CommonRequestCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("req_key", "cert_auth");
            json.put("byted_token", BytedFaceLiveManager.getInstance().getCertInfo().certId);
            json.put("sts_token", stsToken);
            json.put("risk_token", riskToken);
            json.put("ref_source", String.valueOf(refSource));
        } catch (JSONException e) {
            callback.onRequestFinish(new BDResponse(BytedErrorCodes.Entries.PARSE_ERROR));
            return;
        }
        String body = json.toString();
        ApiRequest request = ApiClient.InstanceHolder.getInstance().createJsonRequest("POST", "CertAuth", "2022-08-31", body);
        sendRequest(callback, request.buildUrl(), request.headers, body);
    }

    /** Sends the session's liveness data for verification (CertVerifyLive). */
    public void requestLiveVerify(String sdkData, String riskInfo, SDKCallBack.CommonRequestCallback callback) {
        postSigned("CertVerifyLive", "cert_verify_live", sdkData, riskInfo, callback);
    }

    /** Asks for fresh liveness settings (CertLiveInfo), as after a failed try. */
    public void requestLiveInfo(String riskInfo, String sdkData, SDKCallBack.CommonRequestCallback callback) {
        postSigned("CertLiveInfo", "cert_live_info", sdkData, riskInfo, callback);
    }

    private void postSigned(String action, String reqKey, String sdkData, String riskInfo, SDKCallBack.CommonRequestCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("req_key", reqKey);
            json.put("byted_token", BytedFaceLiveManager.getInstance().getCertInfo().certId);
            json.put("sdk_data", sdkData);
            json.put("risk_info", riskInfo);
            json.put("ref_source", String.valueOf(refSource));
        } catch (JSONException e) {
            callback.onRequestFinish(new BDResponse(BytedErrorCodes.Entries.PARSE_ERROR));
            return;
        }
        String body = json.toString();
        ApiRequest request = ApiClient.InstanceHolder.getInstance().createJsonRequest("POST", action, "2022-08-31", body);
        sendRequest(callback, request.buildUrl(), request.headers, body);
    }

    private void send(SDKCallBack.CommonRequestCallback callback, String url, Map<String, String> headers, RequestBody body) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // A header without a value (no device key here, so no client certificate) is not sent.
            if (entry.getValue() != null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventLogUtils.onHttpFailure(url, e.getMessage());
                callback.onRequestFinish(new BDResponse(BytedErrorCodes.Entries.NETWORK_ERROR));
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onRequestFinish(parse(response));
            }
        });
    }

    private static BDResponse parse(Response response) {
        try {
            if (!response.isSuccessful() || response.body() == null) {
                return new BDResponse(BytedErrorCodes.Entries.NETWORK_ERROR);
            }
            JSONObject json = new JSONObject(response.body().string());
            return new BDResponse(json.optInt("code", BytedErrorCodes.Entries.DEFAULT_ERROR.first),
                    json.optString("message", ""), json.optJSONObject("data"));
        } catch (IOException | JSONException e) {
            return new BDResponse(BytedErrorCodes.Entries.PARSE_ERROR);
        } finally {
            response.close();
        }
    }

    /** A callback that logs the request's end event, then hands the answer to onResponse. */
    public SDKCallBack.CommonRequestCallback createResponseCallback(long startTime, kotlin.jvm.functions.Function1<BDResponse, kotlin.Unit> onResponse) {
        return response -> {
            EventLogUtils.onCertRequestEndEvent("cert_voice_broadcast_resources", System.currentTimeMillis() - startTime,
                    response.success, response.errorCode, response.errorMsg, "");
            onResponse.invoke(response);
        };
    }

    /** Logs the end of the data-upload report, then hands the answer on. */
    public static final class DataUploadCallback implements SDKCallBack.CommonRequestCallback {
        private final CertNetworkManager manager;
        private final long startTime;
        private final SDKCallBack.CommonRequestCallback callback;

        public DataUploadCallback(CertNetworkManager manager, long startTime, SDKCallBack.CommonRequestCallback callback) {
            this.manager = manager;
            this.startTime = startTime;
            this.callback = callback;
        }

        @Override
        public void onRequestFinish(BDResponse response) {
            EventLogUtils.onCertRequestEndEvent("cert_verify_data_upload", System.currentTimeMillis() - startTime,
                    response.success, response.errorCode, response.errorMsg, "");
            callback.onRequestFinish(response);
        }
    }
}
