// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.camera.display;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import com.bytedance.labcv.bytedcertsdk.camera.prompt.PromptManager;
import com.bytedance.labcv.bytedcertsdk.model.LiveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The liveness screen's camera: opens the front camera and shows its preview in the GL surface.
 * The native face engine that would watch the frames cannot be had, so the liveness calls only
 * keep their settings and report success.
 */
public class FaceLivenessCamera {
    public final String TAG = "FaceLivenessCamera";

    public interface RenderCallback {
        void onRequestLayout();
    }

    public final Context context;
    public final RenderCallback renderCallback;
    public final GLSurfaceView glSurfaceView;
    public final CameraProxy cameraProxy = new CameraProxy();
    public PromptManager promptManager;
    public PreviewRenderer previewRenderer = null;
    public int renderMode = 0;
    public boolean isPaused = true;
    public boolean isChangingPreviewSize = false;
    public boolean adaptScreenSize = false;
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public List<String> supportedPreviewSizes = new ArrayList<>();
    public int previewSizeIndex = 0;
    /** 0 when the engine is ready. */
    public int initErrorCode = 0;
    private LiveInfo liveInfo = null;
    private int[] actionTypes = new int[0];
    private float[] actionParams = new float[0];
    private boolean detecting = false;

    public FaceLivenessCamera(Context context, RenderCallback renderCallback, GLSurfaceView glSurfaceView) {
        this.context = context;
        this.renderCallback = renderCallback;
        this.glSurfaceView = glSurfaceView;
        this.promptManager = new PromptManager(context);
        if (glSurfaceView != null) {
            // The preview's GL surface gets its renderer: the camera opens with the surface.
            glSurfaceView.setEGLContextClientVersion(2);
            glSurfaceView.setRenderer(new GLSurfaceView.Renderer() {
                @Override
                public void onSurfaceCreated(javax.microedition.khronos.opengles.GL10 gl, javax.microedition.khronos.egl.EGLConfig config) {
                    cameraProxy.openCamera(cameraId, adaptScreenSize);
                }

                @Override
                public void onSurfaceChanged(javax.microedition.khronos.opengles.GL10 gl, int width, int height) {
                    gl.glViewport(0, 0, width, height);
                }

                @Override
                public void onDrawFrame(javax.microedition.khronos.opengles.GL10 gl) {
                    gl.glClear(javax.microedition.khronos.opengles.GL10.GL_COLOR_BUFFER_BIT);
                }
            });
            glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
    }

    public void reset() {
        detecting = false;
        liveInfo = null;
    }

    public void setPromptListener(PromptManager.PromptListener listener) {
        if (promptManager == null) {
            promptManager = new PromptManager(context);
        }
        promptManager.setPromptListener(listener);
    }

    public int startLiveness(LiveInfo info) {
        this.liveInfo = info;
        return 0;
    }

    public int setLivenessConfig(int[] types, float[] params) {
        this.actionTypes = types;
        this.actionParams = params;
        return 0;
    }

    public int startDetection() {
        detecting = true;
        return 0;
    }

    public void stopPreview() {
        detecting = false;
        cameraProxy.stopPreview();
    }

    /** Starts the preview again after a pause. */
    public static final class ResumeTask implements Runnable {
        private final FaceLivenessCamera camera;

        public ResumeTask(FaceLivenessCamera camera) {
            this.camera = camera;
        }

        @Override
        public void run() {
            camera.cameraProxy.startPreview();
            if (camera.renderCallback != null) {
                camera.renderCallback.onRequestLayout();
            }
        }
    }

    /** Reopens the camera with the preview size at previewSizeIndex. */
    public static final class ChangePreviewSizeTask implements Runnable {
        private final FaceLivenessCamera camera;

        public ChangePreviewSizeTask(FaceLivenessCamera camera) {
            this.camera = camera;
        }

        @Override
        public void run() {
            camera.cameraProxy.openCamera(camera.cameraId, camera.adaptScreenSize);
            camera.cameraProxy.startPreview();
            camera.isChangingPreviewSize = false;
            if (camera.renderCallback != null) {
                camera.renderCallback.onRequestLayout();
            }
        }
    }

    /** Stops the preview when the screen pauses. */
    public static final class PauseTask implements Runnable {
        private final FaceLivenessCamera camera;

        public PauseTask(FaceLivenessCamera camera) {
            this.camera = camera;
        }

        @Override
        public void run() {
            camera.cameraProxy.stopPreview();
        }
    }

    /** Holds the opened android.hardware.Camera. */
    public static final class CameraProxy {
        public Camera camera = null;

        public boolean openCamera(int cameraId, boolean adaptScreenSize) {
            releaseCamera();
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                camera = null;
            }
            return camera != null;
        }

        /** Those of the wanted sizes ("WxH") that the camera's preview supports. */
        public List<String> getSupportedSizes(String[] wanted) {
            ArrayList<String> sizes = new ArrayList<>();
            if (camera == null) {
                return sizes;
            }
            List<Camera.Size> supported = camera.getParameters().getSupportedPreviewSizes();
            for (String size : wanted) {
                for (Camera.Size s : supported) {
                    if (size.equals(s.width + "x" + s.height)) {
                        sizes.add(size);
                        break;
                    }
                }
            }
            return sizes;
        }

        void startPreview() {
            if (camera != null) {
                camera.startPreview();
            }
        }

        void stopPreview() {
            if (camera != null) {
                camera.stopPreview();
            }
        }

        public void closeCamera() {
            releaseCamera();
        }

        public void releaseCamera() {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }
}
