// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.liveness.common;

public final class FaceLivenessConstants {
    private FaceLivenessConstants() {
    }

    /** The parameter set the engine's handle calls take. */
    public static int handleParam = 0;
}
