// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.manager;

/** The liveness session's code, and the path of the last recorded video. */
public class SessionHolder {
    public String sessionCode = "";

    public static final class InstanceHolder {
        private static final SessionHolder INSTANCE = new SessionHolder();

        public static SessionHolder getInstance() {
            return INSTANCE;
        }
    }

    public static final class VideoPathHolder {
        private static final VideoPathHolder INSTANCE = new VideoPathHolder();
        public String videoPath = "";

        public static VideoPathHolder getInstance() {
            return INSTANCE;
        }
    }
}
