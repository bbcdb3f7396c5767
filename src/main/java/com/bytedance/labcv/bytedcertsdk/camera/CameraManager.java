/*
 * Opens an android.hardware.Camera by id, sets its focus, flash, preview size and picture size,
 * and releases it again. openCamera releases any camera already held before opening a new one. It
 * then relies on the two private size pickers, which read the supported sizes from the camera it
 * just opened. The public camera and cameraInfo fields are shared with callers, and camera is null
 * whenever nothing is open; each method other than the constructor checks or resets it.
 * filterSupportedPreviewSizes needs an open camera and otherwise returns an empty list.
 */
package com.bytedance.labcv.bytedcertsdk.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import com.bytedance.labcv.bytedcertsdk.utils.BLog;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class CameraManager {

    /**
     * Id from the last openCamera call, recorded before cameraInfo is filled for it.
     */
    private int cameraId;
    /**
     * Null when no camera is open; set by openCamera, and cleared by releaseCamera or by a failed
     * open.
     */
    public Camera camera;
    private boolean autoFocus = true;
    /**
     * Filled by openCamera with the facing and orientation data of the opened camera.
     */
    public Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private Context context;

    public CameraManager(Context ctx) {
        context = ctx;
    }

    /**
     * Returns those of the first two candidate strings whose width and height match a preview size
     * the camera supports. The list is empty when no camera is open, when reading the parameters
     * throws, or when the camera reports no sizes. Each candidate is split at its separator
     * character: the text before it is parsed as the width and the text after it as the height,
     * and a candidate without the separator is skipped.
     */
    public ArrayList<String> filterSupportedPreviewSizes(String[] sizesArray)  {
        ArrayList<String> supportedSizes = new ArrayList<>();

        if (this.camera == null) {
            return supportedSizes;
        } else {
            List<Camera.Size> camSizeArray = null;

            try {
                camSizeArray = this.camera.getParameters().getSupportedPreviewSizes();
            } catch (RuntimeException e) {
                return supportedSizes;
            }

            if (camSizeArray == null) {
                return supportedSizes;
            } else {
                // only the first two entries are checked
                for (int i = 0; i < 2; ++i) {
                    String itemSize = sizesArray[i];
                    int startPos = itemSize.indexOf(120);
                    if (startPos != -1) {
                        int w = Integer.parseInt(itemSize.substring(0, startPos));
                        int h = Integer.parseInt(itemSize.substring(startPos + 1));


                        // There is no break, so a candidate is added once per matching entry if
                        // the camera lists the same size twice.
                        for (Camera.Size camSize : camSizeArray) {
                            if (camSize.width == w && camSize.height == h) {
                                supportedSizes.add(itemSize);
                            }
                        }
                    }
                }

                return supportedSizes;
            }
        }
    }

    /**
     * Picks the preview size: 640x480 if supported, otherwise the first listed size whose area
     * lies between 202500 (450x450) and 2250000 (1500x1500) pixels, otherwise the widest size. For
     * example, a camera listing only 320x240 and 1280x720 gets 1280x720, because 921600 falls in
     * the range. Returns null when no camera is open.
     */
    private Point cameraUtils_getPreferredPreviewSize() {
        // Select preferred width/height for preview
        Point point = new Point(640, 480);
        if (this.camera != null) {
            List<Camera.Size> previewSizes = this.camera.getParameters().getSupportedPreviewSizes();

            for (Camera.Size previewSize : previewSizes) {
                if (previewSize.width == point.x && previewSize.height == point.y) {
                    return point;
                }
            }
            for (Camera.Size previewSize : previewSizes) {
                long area = previewSize.width * previewSize.height;
                if (area >= 202500L && area <= 2250000L) {
                    point = new Point(previewSize.width, previewSize.height);
                    return point;
                }
            }
            // Fallback keeps the widest size; when widths are equal the first one listed wins,
            // because the comparison is strict.
            point = new Point(0, 0);

            for (Camera.Size previewSize : previewSizes) {
                if (point.x < previewSize.width) {
                    point.x = previewSize.width;
                    point.y = previewSize.height;
                }
            }
        } else point = null;

        return point;
    }

    /**
     * Returns false, with the camera released and the error logged, if opening or configuring
     * throws. A failure inside setParameters alone is swallowed, so the camera stays open with its
     * default parameters and true is returned.
     */
    public boolean openCamera(int id, boolean auto_focus) {
        try {
            // Releasing first means that reopening, or switching to another id, does not leave the
            // earlier camera held.
            this.releaseCamera();
            this.camera = Camera.open(id);
            Camera.Parameters camera_parameters =  this.camera.getParameters();
            cameraId = id;
            Camera.getCameraInfo(cameraId, cameraInfo);

            // Parameters are read again here; every change below goes into this object and only
            // takes effect in setParameters.
            camera_parameters =  this.camera.getParameters();
            if (camera_parameters.getSupportedFocusModes().contains("continuous-picture")) {
                camera_parameters.setFocusMode("continuous-picture");
            }

            // When auto_focus is requested and continuous video focus is supported, it replaces
            // the continuous picture mode chosen just above.
            if (auto_focus && camera_parameters.getSupportedFocusModes().contains("continuous-video")) {
                camera_parameters.setFocusMode("continuous-video");
            }
            String flash = camera_parameters.getFlashMode();
            camera_parameters.setFlashMode("off");

            // Both size pickers read from the camera opened above, so they must run after
            // Camera.open.
            Point preferredPreviewSize = this.cameraUtils_getPreferredPreviewSize();
            camera_parameters.setPreviewSize(preferredPreviewSize.x, preferredPreviewSize.y);
            Point preferredPictureSize = this.findPictureSize();
            camera_parameters.setPictureSize(preferredPictureSize.x, preferredPictureSize.y);
            try {
                this.camera.setParameters(camera_parameters);
            } catch (RuntimeException e) {
            }
        } catch (Exception e) {
            this.releaseCamera();
            camera = null;
            BLog.e("BytedCert", "Camera openCamera error , msg: " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Applies the preview picker's three-step choice to picture sizes: exactly 1280x720, else the
     * first size with an area from 202500 to 4000000 (2000x2000), else the widest size. Returns
     * null with no camera open.
     */
    private Point findPictureSize()  {
        Point preferredPictureSize = new Point(1280, 720);
        List<Camera.Size> pictureSizes = null;
        Point bestSize = null;
        if (camera != null) {

            pictureSizes = camera.getParameters().getSupportedPictureSizes();
            for (Camera.Size ps : pictureSizes) {
                if (ps.width == preferredPictureSize.x &&
                        ps.height == preferredPictureSize.y) {
                    bestSize = preferredPictureSize;
                    return bestSize;
                }
            }
            for (Camera.Size ps : pictureSizes) {
                long area = ps.height * ps.width;
                long minArea = 450 * 450;
                long maxArea = 2000 * 2000;
                if (area >= minArea &&
                        area <= maxArea) {
                    bestSize = new Point(ps.width, ps.height);
                    return bestSize;
                }
            }
            bestSize = new Point(0, 0);
            for (Camera.Size ps : pictureSizes) {
                if (bestSize.x < ps.width) {
                    bestSize.x = ps.width;
                    bestSize.y = ps.height;
                }
            }
        }
        return bestSize;
    }

    /**
     * The preview callback is cleared before stopping and releasing, and camera is then set to
     * null so a second call does nothing. Errors are printed, not thrown.
     */
    public void releaseCamera() {
        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Stops frames without releasing, so the camera stays held; errors are ignored.
     */
    public void stopPreview() {
        // 停止预览
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                // ignore
            }
        }
    }

}
