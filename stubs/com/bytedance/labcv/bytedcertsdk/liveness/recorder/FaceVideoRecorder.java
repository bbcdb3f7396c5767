// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.liveness.recorder;

/**
 * The SDK's video encoder cannot be had: this stand-in counts the frames and reports start and
 * stop, and writes no file.
 */
public class FaceVideoRecorder implements VideoRecorder {
    private RecordCallback callback;
    private boolean recording = false;
    public String path;
    public int frames = 0;

    @Override
    public void setRecordCallback(RecordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void prepare(int width, int height, String path, int frameRate) {
        this.path = path;
        this.frames = 0;
    }

    @Override
    public void start() {
        recording = true;
        if (callback != null) {
            callback.onRecordStart();
        }
    }

    @Override
    public void writeFrame(byte[] data, int length, long timestampUs) {
        if (recording) {
            frames++;
        }
    }

    @Override
    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        if (callback != null) {
            callback.onRecordStop();
        }
    }
}
