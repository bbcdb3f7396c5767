/*
 * Mutable description of one backend call, filled in and signed by ApiClient.
 */
package com.bytedance.labcv.bytedcertsdk.signing;

import com.prilabex.baselib.net.BackendUrl;
import com.bytedance.labcv.bytedcertsdk.constants.BytedCertConfig;

import java.util.HashMap;
import java.util.Map;

public final class ApiRequest {
    public String method;
    public String path;
    public String query;
    public Map<String, String> headers = new HashMap<>();
    public Map<String, String> params = new HashMap<>();

    /**
     * Every request starts with these headers. host comes from the same BytedCertConfig.getHost()
     * call that buildUrl uses, so the signed host matches the URL.
     */
    public ApiRequest() {

        headers.put("X-USE-PPE", "1");
        headers.put("content-type", "application/x-www-form-urlencoded");
        headers.put("host", BytedCertConfig.getHost());
    }

    public final String buildUrl() {
        return BackendUrl.url("https://" + BytedCertConfig.getHost() + path + "?" + query);
    }

    /**
     * Replaces any earlier value stored for the same key.
     */
    public final void addHeader(String key, String value) {
        headers.put(key, value);
    }
}
