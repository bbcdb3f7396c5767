package com.prilabex.baselib.utils;

import com.prilabex.baselib.entities.StsResponseEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;
import callback.ResultCallback2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TOSUploadUtils$2 extends RequestCallback {
    public final ResultCallback2 callback;
    public final String filePath;
    public final String folder;

    public TOSUploadUtils$2(ResultCallback2 callback, String filePath) {
        this.callback = callback;
        this.filePath = filePath;
        this.folder = "images/";
    }

    @Override // com.prilabex.baselib.net.RequestCallback
    public void onSuccess(String json) {
        HttpResult result = (HttpResult) DataService.getGson().fromJson(json, new TOSUploadUtils$2$1().getType());
        if (result == null || result.code == 0) {
            callback.onFinish();
            return;
        }
        StsResponseEntity stsResponseEntity = (StsResponseEntity) result.result;
        String accessKeyId = stsResponseEntity.accessKeyId;
        String secretAccessKey = stsResponseEntity.secretAccessKey;
        String sessionToken = stsResponseEntity.sessionToken;
        String expiredTime = stsResponseEntity.expiredTime;
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long expireTimeMillis = 0;
        try {
            Date parse = simpleDateFormat.parse(expiredTime);
            if (parse != null) {
                expireTimeMillis = parse.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppStateManager.getUserBean().tosStsExpireTimeMillis = expireTimeMillis;
        AppStateManager.saveUserBean();
        String encrypted = AttributionManager.encryptToHex(json);
        AppStateManager.getUserBean().tosStsJson = encrypted;
        AppStateManager.saveUserBean();
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new ImageUploadTask(filePath, folder, accessKeyId, secretAccessKey, sessionToken, callback));
    }

    @Override // com.prilabex.baselib.net.RequestCallback
    public void onFailed(String message) {
        callback.onFinish();
    }
}
