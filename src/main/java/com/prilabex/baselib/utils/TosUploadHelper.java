/*
 * Uploads a file by running an ImageUploadTask with STS credentials, taken either from an
 * encrypted copy in the user bean or from a fresh server request. upload checks the stored copy
 * first and asks the server only when that copy is empty, expired or fails to parse.
 * StsTokenCallback then stores the new reply and its expiry before starting the task. Both paths
 * upload into the "images/" folder on a newly made cached pool, and the caller learns of a failed
 * credential fetch through onFinish.
 */
package com.prilabex.baselib.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.StsResponseEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.UserBean;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback2;
import okhttp3.FormBody;

/**
 * Uploads a local file to TOS with temporary credentials. The credentials (STS) are asked of the
 * server and kept, encoded, in the user bean until they expire (StsTokenCallback); while they are
 * valid, the kept ones are used again. The callback gets the file's public URL, or onFinish on
 * failure.
 */
public final class TosUploadHelper {

    public static void upload(String filePath, ResultCallback2 callback) {
        UserBean bean = AppStatusStore.getUserBean();
        // The stored copy counts only while its expiry is strictly later than now, so an expiry of
        // 0, left by an unparsable time, forces a new fetch.
        if (!TextUtils.isEmpty(bean.tosStsJson) && bean.tosStsExpireTimeMillis > System.currentTimeMillis()) {
            String json = AttributionManager.decryptAes(bean.tosStsJson, AppStatusStore.getUserCode("tosSts"));
            // The stored text is the whole server reply, so it is read back with the same
            // HttpResult<StsResponseEntity> type that the callback uses.
            HttpResult<StsResponseEntity> result = DataService.getGson().fromJson(json, new StsResultType().getType());
            // A null parse or an empty result falls through to the server request instead of
            // failing the upload.
            if (result != null && result.result != null) {
                StsResponseEntity sts = result.result;
                Executors.newCachedThreadPool().submit(new ImageUploadTask(filePath, "images/",
                        sts.accessKeyId, sts.secretAccessKey, sts.sessionToken, callback));
                // Returning here skips the network request.
                return;
            }
        }
        // The request carries the app code and the encrypted common info built by
        // AttributionManager.
        FormBody body = new FormBody.Builder()
                .add("appCode", "echoaimusic")
                .add("param", AttributionManager.buildEncryptedCommonInfo())
                .build();
        // The callback keeps filePath so the upload can start once the credentials arrive.
        DataService.postEnqueue(ApiConstant.BASE_URL + ApiConstant.OSS_TOKEN, body, new StsTokenCallback(callback, filePath));
    }

    public static final class StsTokenCallback extends RequestCallback {
        public final ResultCallback2 callback;
        public final String filePath;
        public final String folder;

        public StsTokenCallback(ResultCallback2 callback, String filePath) {
            this.callback = callback;
            this.filePath = filePath;
            this.folder = "images/";
        }

        @Override // com.prilabex.baselib.net.RequestCallback
        public void onSuccess(String json) {
            HttpResult result = (HttpResult) DataService.getGson().fromJson(json, new StsResultType().getType());
            // Only a null reply or code 0 is treated as failure here; any other code goes on to
            // read the credentials.
            if (result == null || result.code == 0) {
                callback.onFinish();
                return;
            }
            StsResponseEntity stsResponseEntity = (StsResponseEntity) result.result;
            String accessKeyId = stsResponseEntity.accessKeyId;
            String secretAccessKey = stsResponseEntity.secretAccessKey;
            String sessionToken = stsResponseEntity.sessionToken;
            String expiredTime = stsResponseEntity.expiredTime;
            // The pattern has no time zone, so the expiry is read in the device's default zone.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // On a bad or missing time this stays 0, so the stored copy is never reused, yet this
            // upload still goes ahead.
            long expireTimeMillis = 0;
            try {
                Date parse = simpleDateFormat.parse(expiredTime);
                if (parse != null) {
                    expireTimeMillis = parse.getTime();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The expiry is saved before the encrypted reply, and each change is written with its
            // own saveUserBean call.
            AppStateManager.getUserBean().tosStsExpireTimeMillis = expireTimeMillis;
            AppStateManager.saveUserBean();
            // The raw reply JSON, not just the credentials, is encrypted to hex and stored, and
            // upload later decrypts and parses that same text.
            String encrypted = AttributionManager.encryptToHex(json);
            AppStateManager.getUserBean().tosStsJson = encrypted;
            AppStateManager.saveUserBean();
            // A new cached pool is made for each upload, apart from ThreadPoolManager.
            ExecutorService executorService = Executors.newCachedThreadPool();
            executorService.submit(new ImageUploadTask(filePath, folder, accessKeyId, secretAccessKey, sessionToken, callback));
        }

        @Override // com.prilabex.baselib.net.RequestCallback
        public void onFailed(String message) {
            // No upload is tried, and the caller only gets onFinish.
            callback.onFinish();
        }
    }

    /**
     * The TypeToken subclass captures the full generic type, so Gson builds result as a
     * StsResponseEntity instead of a generic map.
     */
    static class StsResultType extends TypeToken<HttpResult<StsResponseEntity>> {
        public StsResultType() {}
    }
}
