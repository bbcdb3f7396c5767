// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.model;

import com.bytedance.labcv.bytedcertsdk.processing.DataProcessor;

/** State of one certification run. deviceId 9999 means "not set yet". */
public class CertInfo {
    public long deviceId = 9999L;
    public String stsToken = "";
    public String userStsToken = "";
    public String certId = "";
    public String certKey = "";
    public String accountId = "";
    public String bytedToken = "";
    public String securityToken = "";
    public boolean needVerify = false;
    public DataProcessor dataProcessor = null;
    /** Encrypted upload config handed to TosUploader. */
    public String mTosInfo = "";
    public LiveInfo mLiveInfo = null;
}
