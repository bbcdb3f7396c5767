// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.callback;

import com.bytedance.labcv.bytedcertsdk.processing.DataProcessor;

/** What the liveness engine reports to its screen. */
public interface LivenessCallback {
    /** The motions were done; the session's data can be verified. */
    void onLivenessStart();

    /** The recorded data is ready: verifyCode 0 is a pass; needUpload asks for the video upload. */
    void onVerifyCode(int verifyCode, boolean needUpload, DataProcessor.DataInfo dataInfo);

    void onDetectionFailed(String title, String message, int count);
}
