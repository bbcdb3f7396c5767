/*
 * Uploads a local file to S3-compatible object storage and then reports the stored object key to
 * the server. upload decrypts and parses a config into one or two credential sets. It then runs
 * uploadFile on a new thread when called from the main looper, or on the calling thread otherwise.
 * uploadFile prefers the biz credentials, logs start and end events around the put, and on success
 * posts a cert_verify_data_upload request. A config that fails to parse, or a failed put, results
 * in a TOS_UPLOAD_FAILED response to the callback.
 */
package com.bytedance.labcv.bytedcertsdk.tos;

import android.os.Looper;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.bytedance.labcv.bytedcertsdk.signing.ApiClient;
import com.bytedance.labcv.bytedcertsdk.signing.ApiRequest;
import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.constants.BytedErrorCodes;
import com.bytedance.labcv.bytedcertsdk.cvlibrary.MessageEncryptionTool;
import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;
import com.bytedance.labcv.bytedcertsdk.manager.CertNetworkManager;
import com.bytedance.labcv.bytedcertsdk.net.BDResponse;
import com.bytedance.labcv.bytedcertsdk.utils.BLog;
import com.bytedance.labcv.bytedcertsdk.utils.EventLogUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds credentials from the last parseConfig call on the instance; each upload uses its own instance.
 */
public final class TosUploader {
    /**
     * Filled by parseConfig. After a successful parse serviceInfo is always non-null, while
     * bizInfo is non-null only when has_biz_tos was true.
     */
    private BytedCertTosInfo serviceInfo = null;
    private BytedCertTosInfo bizInfo = null;

    /**
     * When parsing fails, the callback runs synchronously on the caller's thread before upload
     * returns.
     */
    public static void upload(final String filePath, final String fileName, String config, final UploadCallback callback) {
        final TosUploader uploader = new TosUploader();
        if (uploader.parseConfig(config)) {
            // Network I/O is kept off the main thread. A caller that is already on a background
            // thread blocks here until the put and the report request have been issued.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploader.uploadFile(filePath, fileName, callback);
                    }
                }).start();
            }else {
                uploader.uploadFile(filePath, fileName, callback);
            }
        } else {
            callback.onUploadFinish(new BDResponse(BytedErrorCodes.Entries.TOS_UPLOAD_FAILED));
        }
    }

    /**
     * Requires a prior successful parseConfig. If both credential sets are null, info is null and
     * reading its endpoint throws.
     */
    public final void uploadFile(String filePath, String fileName, UploadCallback callback) {
        final long uploadStartTime = System.currentTimeMillis();
        BytedCertTosInfo info = bizInfo != null ? bizInfo : serviceInfo;
        String errorMessage = "success";
        boolean isSucceed;
        String tosEndpoint = info.endpoint;
        // Records in the events which credential set was used: "1" for biz, "0" for service.
        String hasBiz = bizInfo != null ? "1" : "0";
        JSONObject dataJsonObject = new JSONObject();
        try {
            dataJsonObject.put("tos_endpoint", tosEndpoint);
            dataJsonObject.put("has_biz", hasBiz);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventLogUtils.onEvent("client_tos_request_start", dataJsonObject);
        // isSucceed changes to false only in the catch around putObject, so it reflects the put
        // alone.
        isSucceed = true;
        Log.d("BytedCert", "uploadFileTask info: " + info.bucket);


        ClientConfiguration configuration = new ClientConfiguration();
        // A connect timeout of 1000 ms and a socket read timeout of 5000 ms, both in milliseconds.
        configuration.setConnectionTimeout(1000);
        configuration.setSocketTimeout(5000);
        // With bytedToken "abc" and fileName "v.mp4", the key is "bytedcert/abc/v.mp4". The same
        // key is later sent to the server as video_key, so the two always match.
        String key = String.format("bytedcert/%s/%s", BytedFaceLiveManager.getInstance().getCertInfo().bytedToken, fileName);
        BasicSessionCredentials credentials = new BasicSessionCredentials(info.accessKey, info.secretKey, info.stsToken);

        try {
            // The fixed region is used only to build the client. setEndpoint then points every
            // request at the configured endpoint host.
            AmazonS3Client tosClient = new AmazonS3Client(credentials, RegionUtils.getRegion(Regions.US_WEST_1.getName()),
                    configuration);
            tosClient.setEndpoint(info.endpoint);
            PutObjectRequest putObjectRequest = new PutObjectRequest(info.bucket, key, new File(filePath));
            ObjectMetadata metadata = new ObjectMetadata();
            putObjectRequest.setMetadata(metadata);
            tosClient.putObject(putObjectRequest);
            Log.i("BytedCert", "putObjectResult finish");
        } catch (Exception e) {
            errorMessage = e.getMessage();
            isSucceed = false;
            Log.e("BytedCert", "putObjectResult occur tosException:" + e.getMessage());
            e.printStackTrace();
        }

        // cost_time measures only the storage put, not the report request that follows.
        long elapsedTime = System.currentTimeMillis() - uploadStartTime;
        JSONObject param = new JSONObject();
        try {
            param.put("cost_time", String.valueOf(elapsedTime));
            param.put("is_finish", isSucceed ? "1" : "0");
            param.put("error_msg", errorMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventLogUtils.onEvent("client_tos_request_end", param);

        // On success the callback is not called here. It is wrapped in requestCallback and handed
        // to DataUploadCallback along with the request start time.
        if (isSucceed) {
            CertNetworkManager manager = CertNetworkManager.InstanceHolder.getInstance();
            String bucket = info.bucket;
            SDKCallBack.CommonRequestCallback requestCallback = new SDKCallBack.CommonRequestCallback() {
                @Override
                public void onRequestFinish(BDResponse response) {
                    callback.onUploadFinish(response);
                }
            };
            long requestStartTime = System.currentTimeMillis();
            BLog.i("BytedCert", "doDataUpload");
            EventLogUtils.onCertRequestStartEvent("cert_verify_data_upload");
            // report the uploaded object to the server
            HashMap<String, Object> uploadData = new HashMap<>();
            uploadData.put("byted_token", BytedFaceLiveManager.getInstance().getCertInfo().bytedToken);
            uploadData.put("bucket", bucket);
            uploadData.put("video_key", key);
            // req_data carries byted_token, bucket and video_key as one JSON string inside a form
            // field.
            String reqData = new JSONObject(uploadData).toString();
            HashMap<String, String> params = new HashMap<>();
            params.put("req_key", "cert_verify_data_upload");
            params.put("req_data", reqData);
            // The same params map is used to build the signed request and is then sent again as
            // the form body, so both must hold the same entries.
            ApiRequest request = ApiClient.InstanceHolder.getInstance().createFormRequest("POST", "CommonProcess",
                    "2020-08-26", params);
            CertNetworkManager.InstanceHolder.getInstance().sendRequest(
                    new CertNetworkManager.DataUploadCallback(manager, requestStartTime, requestCallback),
                    request.buildUrl(), request.headers, params);
        } else {
            callback.onUploadFinish(new BDResponse(BytedErrorCodes.Entries.TOS_UPLOAD_FAILED));
        }
    }


    /**
     * Both sets are cleared first so no earlier credentials survive. If an exception occurs after
     * the biz set is built, bizInfo stays set while false is returned, but upload never uses an
     * instance whose parse failed.
     */
    private boolean parseConfig(String config) {
        bizInfo = null;
        serviceInfo = null;

        String decrypt = MessageEncryptionTool.native_AES_256_CBC_Decrypt(config);

        try {
            JSONObject jsonObject = new JSONObject(decrypt);
            // getBoolean throws if has_biz_tos is missing or not a boolean, which makes the whole
            // parse return false.
            boolean hasBizTos = jsonObject.getBoolean("has_biz_tos");
            Log.i("BytedCert", "has_biz_tos:" + String.valueOf(hasBizTos));

            if (hasBizTos) {
                // When has_biz_tos is true, all six biz fields are required. Any missing one
                // throws and fails the parse.
                JSONObject bizTos = jsonObject.getJSONObject("biz_tos_info");
                bizInfo = BytedCertTosInfo.createTosInfo(bizTos.getString("sts_ak"),
                        bizTos.getString("sts_sk"),
                        bizTos.getString("sts_token"),
                        bizTos.getString("bucket"),
                        bizTos.getString("endpoint"),
                        bizTos.getString("region")
                );
            }

            // service_tos_info is required even when biz credentials are present.
            JSONObject serviceTos = jsonObject.getJSONObject("service_tos_info");
            String endpoint = serviceTos.getString("endpoint");
            // Only this exact endpoint value is swapped for a different host. Any other endpoint
            // is kept as given.
            if (endpoint.equals("tos-cn-beijing.volces.com")) {
                endpoint = "tos-s3-cn-beijing.volces.com";
            }
            serviceInfo = BytedCertTosInfo.createTosInfo(serviceTos.getString("sts_ak"),
                    serviceTos.getString("sts_sk"),
                    serviceTos.getString("sts_token"),
                    serviceTos.getString("bucket"),
                    endpoint,
                    serviceTos.getString("region")
            );

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private TosUploader() {
    }

    /**
     * Receives either the response passed back through the data-upload request callback, or a
     * TOS_UPLOAD_FAILED response.
     */
    public interface UploadCallback {
        void onUploadFinish(BDResponse response);
    }
}
