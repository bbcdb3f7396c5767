// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.liveness.recorder;

/** Records the camera frames of a liveness try into a video file. */
public interface VideoRecorder {
    interface RecordCallback {
        void onRecordStart();

        void onRecordStop();
    }

    void setRecordCallback(RecordCallback callback);

    void prepare(int width, int height, String path, int frameRate);

    void start();

    void writeFrame(byte[] data, int length, long timestampUs);

    void stop();
}
