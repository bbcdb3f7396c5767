// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.cvlibrary;

/** The native still-liveness engine (a .so that cannot be had): holds no handle here. */
public class StillLiveness {
    public int native_SL_ReleaseHandle() {
        return 0;
    }
}
