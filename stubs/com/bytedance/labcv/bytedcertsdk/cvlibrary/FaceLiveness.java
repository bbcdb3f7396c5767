// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.cvlibrary;

/**
 * The native action-liveness engine (a .so with its model, which cannot be had). This stand-in
 * gives no handle (0), so the detector that uses it reports that the engine could not start.
 */
public class FaceLiveness {
    public long native_FL_CreateHandler() {
        return 0L;
    }

    public String native_FL_GetModelName() {
        return "tt_liveness_model";
    }

    public int native_FL_SetModle(long handle, String modelPath) {
        return -1;
    }

    public int native_FL_SetParamFromBytes(long handle, int a, int b, int timeout, int c, int d, int e) {
        return -1;
    }

    public int native_FL_SetConfig(long handle, int paramCode, float value) {
        return -1;
    }

    public int native_FL_doFaceQuality(long handle, byte[] data, int orientation, int width, int height, int stride, int format, int[] result) {
        return -1;
    }

    public int native_FL_ResetHandle(long handle, int param, String modelConfig) {
        return -1;
    }

    public int native_FL_ReleaseHandle(long handle, int param, String modelConfig) {
        return 0;
    }
}
