// Stand-in for the Volcengine TOS Android SDK (com.volcengine:ve-tos-android-sdk), which no registry
// here serves. The client it builds uploads an object with an HTTP PUT of its content to
// https://<endpoint>/<key>, sent to the backend the echoai.backend setting names (BackendUrl), where
// the stand-in backend keeps it and serves it again under the same path.
package com.volcengine.tos;

import com.prilabex.baselib.net.BackendUrl;
import com.volcengine.tos.model.object.PutObjectInput;
import com.volcengine.tos.model.object.PutObjectOutput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TOSV2ClientBuilder {

    public TOSV2 build(String region, String endpoint, String accessKey, String secretKey, String securityToken) {
        String host = endpoint.startsWith("http") ? endpoint : "https://" + endpoint;
        return input -> put(BackendUrl.url(host + "/" + input.getKey()), input.getContent());
    }

    private static PutObjectOutput put(String url, InputStream content) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = content.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(buffer.toByteArray());
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code / 100 != 2) {
                throw new IllegalStateException("put object failed: HTTP " + code);
            }
            return new PutObjectOutput(Integer.toHexString(java.util.Arrays.hashCode(buffer.toByteArray())));
        } catch (IOException e) {
            throw new IllegalStateException("put object failed", e);
        }
    }
}
