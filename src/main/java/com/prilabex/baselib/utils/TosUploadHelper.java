package com.prilabex.baselib.utils;

import android.text.TextUtils;

import com.prilabex.baselib.entities.StsResponseEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.UserBean;
import com.prilabex.baselib.net.ApiConstant;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;

import java.util.concurrent.Executors;

import callback.ResultCallback2;
import okhttp3.FormBody;

/**
 * Uploads a local file to TOS with temporary credentials. The credentials (STS) are asked of the
 * server and kept, encoded, in the user bean until they expire (TOSUploadUtils$2); while they are
 * valid, the kept ones are used again. The callback gets the file's public URL, or onFinish on
 * failure.
 */
public final class TosUploadHelper {

    public static void upload(String filePath, ResultCallback2 callback) {
        UserBean bean = AppStatusStore.getUserBean();
        if (!TextUtils.isEmpty(bean.tosStsJson) && bean.tosStsExpireTimeMillis > System.currentTimeMillis()) {
            String json = AttributionManager.decryptAes(bean.tosStsJson, AppStatusStore.getUserCode("tosSts"));
            HttpResult<StsResponseEntity> result = DataService.getGson().fromJson(json, new TOSUploadUtils$2$1().getType());
            if (result != null && result.result != null) {
                StsResponseEntity sts = result.result;
                Executors.newCachedThreadPool().submit(new ImageUploadTask(filePath, "images/",
                        sts.accessKeyId, sts.secretAccessKey, sts.sessionToken, callback));
                return;
            }
        }
        FormBody body = new FormBody.Builder()
                .add("appCode", "echoaimusic")
                .add("param", AttributionManager.buildEncryptedCommonInfo())
                .build();
        DataService.postEnqueue(ApiConstant.BASE_URL + ApiConstant.OSS_TOKEN, body, new TOSUploadUtils$2(callback, filePath));
    }
}
