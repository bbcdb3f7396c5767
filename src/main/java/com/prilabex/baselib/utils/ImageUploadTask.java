package com.prilabex.baselib.utils;

import java.io.Closeable;
import com.prilabex.baselib.net.BackendUrl;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import callback.ResultCallback2;
import com.prilabex.baselib.mgr.AppStatusStore;
import app.pay2.DeviceHelper;
import app.helper.AppUtils;

/**
 * Uploads one file with temporary credentials. Success passes the public URL to
 * callback.onSuccess, and failure calls callback.onFinish.
 */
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
        // The upload name is the user prefix plus the original file name. With prefix "u1",
        // "/sdcard/a.jpg" becomes "u1_a.jpg". A path with no separator gets a timestamp name
        // ending in .png.
        int lastSeparatorIndex = filePath.lastIndexOf(separator + "");
        String prefix = AppStatusStore.getUserCode("asyncGetPicture");

        // 以用户标识为前缀生成上传文件名
        if (lastSeparatorIndex != -1) {
            fileName = prefix + "_" + filePath.substring(lastSeparatorIndex + 1);
        } else {
            fileName = prefix + "_" + System.currentTimeMillis() + ".png";
        }

        // 构建对象键
        long currentTimeMillis = System.currentTimeMillis();
        // SimpleDateFormat uses the device's default time zone, so the date folder follows local
        // time.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(currentTimeMillis));
        // The key layout is android/echoaimusic/<date>/<folder><fileName>. folder is joined
        // directly, so it must end with its own separator: folder "img/" gives
        // ".../<date>/img/u1_a.jpg".
        String objectKey = ("android/echoaimusic/" + dateStr + separator).concat(folder).concat(fileName);

        //TOS 配置信息
        String endpoint = "tos-cn-shanghai.volces.com";
        final String region = "cn-shanghai";
        final String aClientId = "appclient";

        ea.b_2 credentials = null;
        // Credentials are built only when all three values are non-empty. Otherwise the
        // credentials provider below stays null.
        if (AppUtils.isNotEmpty(accessKeyId) &&
                AppUtils.isNotEmpty(accessKeySecret) && AppUtils.isNotEmpty(securityToken)) {
            credentials = new ea.b_2(accessKeyId, accessKeySecret, securityToken);
        }

        // 初始化客户端配置
        na.a_2 clientConfig = new na.a_2();
        clientConfig.a_6 = 1024;
        clientConfig.b = 60000;
        clientConfig.c = 10000;
        clientConfig.d = 30000;
        clientConfig.e = 30000;
        clientConfig.f = null;
        clientConfig.g = 0;
        clientConfig.h = null;
        clientConfig.i = null;
        clientConfig.j = true;
        clientConfig.k = 0;
        clientConfig.l = 3;
        clientConfig.m = 65536;
        clientConfig.o = 100;
        // endpoint 为空时按 region 取默认地址
        if (AppUtils.isNullOrEmpty(endpoint)) {
            if (!ha.f_2.e().containsKey(region)) {
                throw new y9.a_2("endpoint is null and region is invalid", null);
            }
            endpoint = (String) ((List) ha.f_2.e().get(region)).get(0);
        }
        if (!AppUtils.isNullOrEmpty(endpoint)) {
            clientConfig.n = endpoint.startsWith("http");
        }

        final fa.h endpointCfg = new fa.h(clientConfig);
        endpointCfg.d = false;

        z9.g_2 credentialsProvider = null;
        if (credentials != null) {
            credentialsProvider = new z9.g_2(credentials, region);
        }
        fa.l_2 ofsConf = new fa.l_2(credentialsProvider, endpoint);
        ofsConf.f = false;
        ofsConf.g = false;
        if (!AppUtils.isNullOrEmpty(null) ||
                !AppUtils.isNullOrEmpty(null) ||
                !AppUtils.isNullOrEmpty(null)) {
            final String restAgentCtx = ha.f_2.a + " -- " +
                    (AppUtils.isNullOrEmpty(null) ? "undefined" : null) + "/" +
                    (AppUtils.isNullOrEmpty(null) ? "undefined" : null) + "/" +
                    (AppUtils.isNullOrEmpty(null) ? "undefined" : null);
            ofsConf.h = restAgentCtx;
        } else {
            ofsConf.h = ha.f_2.a;
        }
        final fa.j_2 ofs = new fa.j_2(endpointCfg, ofsConf);
        ofs.c = true;
        ofs.d = true;
        ofs.e = false;
        // 验证配置
        fa.e_2 ossConfig = ofs.a;
        ha.a_2.a((ossConfig != null ? ossConfig.a : null), "Transport");
        ha.a_2.a(ofs.b, "TosFactory");

        // 读取文件
        try (FileInputStream is = new FileInputStream(file)) {
            // 封装Request
            ma.b_2 request = new ma.b_2();
            request.c.c = aClientId;
            request.c.d = objectKey;
            request.d = is;
            long length = file.length();
            request.c.e = length;
            DeviceHelper.logInfo("文件上传成功 = " + ofs.a(request).j);
            DeviceHelper.logInfo("文件上传成功 = " + filePath);
            DeviceHelper.logInfo("文件上传成功 = " + fileName);
            // The URL is built from objectKey, not taken from the upload response.
            final String postUrl = BackendUrl.url("https://cdn.example/").concat(objectKey);
            // If onSuccess throws, the close calls below are skipped and the catch also calls
            // onFinish.
            callback.onSuccess(postUrl);
            endpointCfg.close();
            // Credentials are closed only if their type implements Closeable.
            if (credentials != null && (Object) credentials instanceof Closeable) {
                try {
                    ((Closeable) (Object) credentials).close();
                } catch (IOException ignored) {
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing file, is only logged and then reported through
            // onFinish. onSuccess is not called in that case.
            DeviceHelper.logError("上传文件到火山错误:" + fileName);
            e.printStackTrace();
            callback.onFinish();
        }
    }
}
