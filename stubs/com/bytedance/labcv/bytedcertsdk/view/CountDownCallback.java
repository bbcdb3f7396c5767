// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.view;

/** Tells the screen the seconds left. */
public interface CountDownCallback {
    void updateCountdown(int second);
}
