// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.view.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bytedance.labcv.bytedcertsdk.activities.OCRTakePhotoActivity;
import com.bytedance.labcv.bytedcertsdk.activities.PhotoProcessTask;

/** The camera preview of the ID-card photo screen; a taken picture goes to PhotoProcessTask. */
public class MyPreview extends SurfaceView implements SurfaceHolder.Callback {
    public final CameraController cameraController = new CameraController();

    public final Camera.PictureCallback pictureCallback = (data, camera) -> {
        if (getContext() instanceof OCRTakePhotoActivity) {
            new Thread(new PhotoProcessTask((OCRTakePhotoActivity) getContext(), data)).start();
        }
    };

    public MyPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public MyPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cameraController.open(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraController.release();
    }
}
