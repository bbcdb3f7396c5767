/*
 * Holds the region, service and current request date that ApiClient signs with.
 */
package com.bytedance.labcv.bytedcertsdk.signing;

public final class ApiConfig {
    public String accessKey;
    public String secretKey;
    public String service;
    public String region;
    public String date;

    private SigningInfo signingInfo = null;
}
