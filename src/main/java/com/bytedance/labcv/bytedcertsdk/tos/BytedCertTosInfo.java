/*
 * Plain holder for one set of temporary storage credentials, plus the bucket, endpoint and region
 * they apply to. The constructor is private, so createTosInfo is the only way to build one outside
 * this class.
 */
package com.bytedance.labcv.bytedcertsdk.tos;

public class BytedCertTosInfo {

    public String accessKey;
    public String secretKey;
    public String stsToken;
    public String bucket;
    public String endpoint;
    public String region;

    @Override
    public String toString() {
        return "BytedCertTosInfo{" +
                "accessKey='" + accessKey + '\'' +
                ", secretKey='" + secretKey + '\'' +
                ", stsToken='" + stsToken + '\'' +
                ", bucket='" + bucket + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    private BytedCertTosInfo() {
    }

    /**
     * Copies each argument into a new instance as it is given. No argument is checked, so any
     * field may end up null.
     */
    public static BytedCertTosInfo createTosInfo(String accessKey, String secretKey, String stsToken, String bucket, String endpoint, String region) {
        BytedCertTosInfo info = new BytedCertTosInfo();
        info.accessKey = accessKey;
        info.secretKey = secretKey;
        info.stsToken = stsToken;
        info.bucket = bucket;
        info.endpoint = endpoint;
        info.region = region;
        return info;
    }

}
