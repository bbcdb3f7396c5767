/*
 * Values that ApiClient.buildSigningInfo computes and computeSignature then reads.
 */
package com.bytedance.labcv.bytedcertsdk.signing;

public final class SigningInfo {
    public String algorithm;
    public String credentialScope;
    public String signedHeaders;
    public String shortDate;
}
