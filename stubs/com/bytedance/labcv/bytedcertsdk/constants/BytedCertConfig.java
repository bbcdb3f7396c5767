// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.constants;

import com.prilabex.baselib.net.BackendUrl;

/** Hosts of the certification service. isBoe picks the test environment. */
public final class BytedCertConfig {
    private BytedCertConfig() {
    }

    public static boolean isBoe = false;

    public static String getHost() {
        return isBoe ? "cv-boe.service.example" : "cv.service.example";
    }

    public static String getWebUrl() {
        return BackendUrl.url("https://" + getHost() + "/bytedcert/h5/index.html");
    }
}
