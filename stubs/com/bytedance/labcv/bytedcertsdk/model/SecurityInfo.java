// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.model;

/** Risk-control settings from CertInit and the token they give. */
public class SecurityInfo {
    public String appId = "0";
    public String license = "";
    public String token = "";
    public String riskInfo = "";

    public void setToken(String token) {
        this.token = token;
    }
}
