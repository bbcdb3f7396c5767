// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.utils;

import com.bytedance.labcv.bytedcertsdk.cvlibrary.MessageEncryptionTool;

public final class ParamsUtils {
    private ParamsUtils() {
    }

    /** The risk info, encrypted for the service. */
    public static String generateEncryptRiskInfo(String riskInfo) {
        return MessageEncryptionTool.native_AES_256_CBC_Encrypt(riskInfo == null ? "" : riskInfo);
    }
}
