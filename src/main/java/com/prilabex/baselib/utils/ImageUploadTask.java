/*
 * Uploads one local file to a TOS bucket with temporary credentials and hands the resulting URL to
 * the callback. run works synchronously, so it belongs on a background thread; it builds a
 * user-prefixed file name and a date-partitioned object key, puts the file, then calls onSuccess
 * with the URL or onFinish on failure.
 */
package com.prilabex.baselib.utils;

import com.prilabex.baselib.net.BackendUrl;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import callback.ResultCallback2;
import com.prilabex.baselib.mgr.AppStateManager;
import app.pay2.DeviceHelper;
import com.volcengine.tos.TOSV2;
import com.volcengine.tos.TOSV2ClientBuilder;
import com.volcengine.tos.model.object.PutObjectInput;

public final class ImageUploadTask implements Runnable {
    public final String filePath;
    public final String folder;
    public final String accessKeyId;
    public final String accessKeySecret;
    public final String securityToken;
    public final ResultCallback2 callback;

    public ImageUploadTask(String filePath, String folder,
                           String accessKeyId, String accessKeySecret,
                           String securityToken, ResultCallback2 callback) {
        this.filePath = filePath;
        this.folder = folder;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.callback = callback;
    }

    @Override
    public void run() {
        final File file = new File(filePath);
        String fileName = file.getName();
        String separator = File.separator;
        // With "/data/x/pic.jpg" and prefix "U1" the name becomes "U1_pic.jpg"; a path without
        // separators gets "U1_" plus the current millis and ".png".
        int lastSeparatorIndex = filePath.lastIndexOf(separator + "");
        String prefix = AppStateManager.getUserCode("asyncGetPicture");

        // 以用户标识为前缀生成上传文件名
        if (lastSeparatorIndex != -1) {
            fileName = prefix + "_" + filePath.substring(lastSeparatorIndex + 1);
        } else {
            fileName = prefix + "_" + System.currentTimeMillis() + ".png";
        }

        // 构建对象键
        long currentTimeMillis = System.currentTimeMillis();
        // The date comes from the device clock in the default time zone.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(currentTimeMillis));
        // folder is appended as is, so it must end with a separator; folder "avatar/" gives
        // "android/echoaimusic/<date>/avatar/U1_pic.jpg".
        String objectKey = ("android/echoaimusic/" + dateStr + separator).concat(folder).concat(fileName);

        //TOS 配置信息
        String endpoint = "tos-cn-shanghai.volces.com";
        final String region = "cn-shanghai";
        final String aClientId = "appclient";

        // The client signs with the temporary credentials.
        final TOSV2 tos = new TOSV2ClientBuilder().build(region, endpoint, accessKeyId, accessKeySecret, securityToken);

        // 读取文件
        try (FileInputStream is = new FileInputStream(file)) {
            // 封装Request
            PutObjectInput request = new PutObjectInput()
                    .setBucket(aClientId)
                    .setKey(objectKey)
                    .setContentLength(file.length())
                    .setContent(is);
            // putObject blocks until the upload finishes or throws; the returned ETag is only
            // logged.
            DeviceHelper.logInfo("文件上传成功 = " + tos.putObject(request).getEtag());
            DeviceHelper.logInfo("文件上传成功 = " + filePath);
            DeviceHelper.logInfo("文件上传成功 = " + fileName);
            // The URL passed on is the BackendUrl base followed by the same object key.
            final String postUrl = BackendUrl.url("https://cdn.example/").concat(objectKey);
            // If onSuccess throws, the catch also calls onFinish.
            callback.onSuccess(postUrl);
        } catch (Exception e) {
            DeviceHelper.logError("上传文件到火山错误:" + fileName);
            e.printStackTrace();
            callback.onFinish();
        }
    }
}
