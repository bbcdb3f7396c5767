/*
 * Full-screen camera screen that photographs a document side chosen by the "type" intent extra
 * ("back", "hold" or "front"), which selects the overlay mask and the tip text. The shutter, flash
 * toggle and cancel button are wired only after camera permission is granted; denial returns a
 * cancelled result at once. The shutter calls camera.takePicture with the preview's
 * pictureCallback. Results go back through setResultAndClose as "status" and "imageBase64" extras,
 * and PhotoProcessTask reaches it and the Base64 encoder through the static helpers. takingPhoto
 * blocks repeated shots, and powerState remembers the flash state so onResume can reapply it.
 */
package com.bytedance.labcv.bytedcertsdk.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.labcv.bytedcertsdk.R;
import com.bytedance.labcv.bytedcertsdk.callback.PermissionCallback;
import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;
import com.bytedance.labcv.bytedcertsdk.utils.BitmapUtils;
import com.bytedance.labcv.bytedcertsdk.utils.PermissionUtils;
import com.bytedance.labcv.bytedcertsdk.utils.UiUtils;
import com.bytedance.labcv.bytedcertsdk.view.camera.CameraController;
import com.bytedance.labcv.bytedcertsdk.view.camera.MyPreview;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class OCRTakePhotoActivity extends AppCompatActivity {
    public static Map<String, Bitmap> bitmapCache = new HashMap<>();
    public MyPreview previewView = null;
    public ImageView takePhotoButton;
    public ImageView ledImage;
    public Button cancelButton;
    public ImageView maskImage;
    public String photoType;
    public String tipText = null;
    /**
     * -1 means unknown, at start and after onStop; 0 means turned off by the user; 1 means on. Any
     * value other than 1 is treated as off.
     */
    private int powerState = -1;
    private int takingPhoto = 0;
    private TextView versionText;
    public Resources resources;
    private BytedFaceLiveManager liveManager;

    /**
     * Scales the photo down to at most 800 px and returns it as a JPEG data URI.
     */
    public static String encodeBitmapToBase64(Bitmap bitmap) {
        // Width <= height (portrait or square, e.g. 1080x1920) goes through getExpectBitmap with
        // 800; wider images (e.g. 1920x1080) go through scaleBitmapByMaxSide with 800.
        Bitmap scaledBitmap = bitmap.getWidth() <= bitmap.getHeight() ? BitmapUtils.getExpectBitmap(800, bitmap)
                : BitmapUtils.scaleBitmapByMaxSide(bitmap, 800);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 85; the stream stays in memory and is read back as one byte array.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        // NO_WRAP keeps the payload free of line breaks, so prefix and data form one unbroken data
        // URI string.
        return "data:image/jpeg;base64,".concat(String.valueOf(Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)));
    }

    /**
     * Static bridge so PhotoProcessTask can reach the private instance method of the same name.
     */
    public static void setResultAndClose(OCRTakePhotoActivity activity, boolean success, String base64) {
        activity.setResultAndClose(success, base64);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setFullScreen(this);
        setContentView(R.layout.byted_activity_ocr_take_photo);
        liveManager = BytedFaceLiveManager.getInstance();
        maskImage = findViewById(R.id.ocr_take_photo_mask);
        ledImage = findViewById(R.id.ocr_take_photo_led);
        resources = getResources();
        // Everything that needs the camera is set up only in allow(); deny() returns status 1 and
        // closes without touching the camera views.
        PermissionUtils.checkPermissionAndStart(this, new String[]{"android.permission.CAMERA"}, new PermissionCallback() {

            @Override
            public void allow() {
                previewView = findViewById(R.id.ocr_take_photo_surface);
                takePhotoButton = findViewById(R.id.ocr_take_photo_take);
                takePhotoButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Click handlers already run on the UI thread, where runOnUiThread
                        // executes the runnable immediately.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // 0 means idle and 1 means a capture is in progress. Repeated taps
                                // are ignored until onResume or a failed capture sets it back to 0.
                                if (takingPhoto == 0) {
                                    takingPhoto = 1;
                                    if (previewView != null) {
                                        CameraController cameraController = previewView.cameraController;
                                        Camera.PictureCallback pictureCallback = previewView.pictureCallback;
                                        try {
                                            Camera camera = cameraController.camera;
                                            if (camera != null) {
                                                // The shutter, raw and postview callbacks are null,
                                                // so only the JPEG data reaches pictureCallback.
                                                camera.takePicture(null, null, null, pictureCallback);
                                            } else {
                                                // No open camera means no capture will follow, so
                                                // the guard is released at once to allow another
                                                // tap.
                                                takingPhoto = 0;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // A failure inside takePicture also releases the
                                            // guard, so the user can retry.
                                            takingPhoto = 0;
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
                cancelButton = (Button) findViewById(R.id.ocr_take_photo_cancle);
                Drawable drawable = getResources().getDrawable(R.mipmap.byted_poweroff);
                ledImage.setImageDrawable(drawable);
                photoType = getIntent().getStringExtra("type");
                int typeIndex = -1;
                // The "type" extra must be present: a switch on a null String throws a
                // NullPointerException.
                switch (photoType) {
                    case "back":
                        typeIndex = 0;
                        break;
                    case "hold":
                        typeIndex = 1;
                        break;
                    case "front":
                        typeIndex = 2;
                        break;
                    default:
                        break;
                }
                // An unrecognised type leaves the mask unchanged and tipText null, so onResume
                // shows empty text.
                if (typeIndex == 0) {
                    Drawable drawable2 = resources.getDrawable(R.mipmap.byted_back);
                    maskImage.setImageDrawable(drawable2);
                    tipText = getString(R.string.byted_ocr_take_back);
                } else if (typeIndex == 1) {
                    Drawable drawable3 = resources.getDrawable(R.mipmap.byted_hold);
                    maskImage.setImageDrawable(drawable3);
                    tipText = getString(R.string.byted_ocr_handheld);
                } else if (typeIndex == 2) {
                    Drawable drawable4 = resources.getDrawable(R.mipmap.byted_front);
                    maskImage.setImageDrawable(drawable4);
                    tipText = getString(R.string.byted_ocr_take_front);
                }
                ledImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The -1 state also counts as off, so the first tap after start or after
                        // onStop turns the flash on.
                        if (powerState != 1) {
                            powerState = 1;
                            Drawable drawable = resources.getDrawable(R.mipmap.byted_poweron);
                            ledImage.setImageDrawable(drawable);
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    previewView.cameraController.turnOnFlash();
                                }
                            });
                        } else if (powerState == 1) {
                            powerState = 0;
                            Drawable drawable2 = resources.getDrawable(R.mipmap.byted_poweroff);
                            ledImage.setImageDrawable(drawable2);
                            // stopCameraPreview only turns the flash off; the preview itself keeps
                            // running.
                            stopCameraPreview();
                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The flash is turned off only when it was on, before the cancelled result
                        // is set and the screen closes.
                        if (powerState == 1) {
                            powerState = 0;
                            stopCameraPreview();
                        }
                        setResultAndClose(false, "");
                        finish();
                    }
                });
            }

            @Override
            public void deny() {
                setResultAndClose(false, "");
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        int screenWidth = UiUtils.getScreenWidth(this);
        versionText = (TextView) findViewById(R.id.ocr_take_photo_ver_text);
        // Shifts the tip text left by 3/10 of the screen width plus 19 dp in pixels, truncated to
        // int; with a 1080 px wide screen that is 324 px plus the 19 dp value.
        versionText.setTranslationX(-((int) (((((double) screenWidth) / 10.0d) * 3.0d) + ((double) UiUtils.dp2px(this, 19.0f)))));
        if (tipText != null) {
            versionText.setText(tipText);
        } else {
            versionText.setText("");
        }
        // A return to this screen always re-enables the shutter, including a capture that never
        // delivered a result.
        takingPhoto = 0;
        // At -1 (after onStop) neither branch runs, so the flash is left as the camera has it and
        // the off icon is shown.
        if (powerState == 1) {
            previewView.cameraController.turnOnFlash();
        } else if (powerState == 0) {
            previewView.cameraController.turnOffFlash();
        }
        if (powerState != 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.byted_poweroff);
            ledImage.setImageDrawable(drawable);
        } else if (powerState == 1) {
            Drawable drawable2 = getResources().getDrawable(R.mipmap.byted_poweron);
            ledImage.setImageDrawable(drawable2);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Forgets the flash state so the next onResume shows the off icon instead of re-enabling
        // the flash.
        powerState = -1;
    }

    public final void stopCameraPreview() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                previewView.cameraController.turnOffFlash();
            }
        });
    }

    /**
     * Success gives status 0 and RESULT_OK (-1) with the image; failure gives status 1, an empty
     * image and RESULT_CANCELED (0). The method does not close the activity; every caller calls
     * finish or super.onBackPressed afterwards.
     */
    private void setResultAndClose(boolean success, String base64) {
        Intent intent = new Intent();
        if (success) {
            intent.putExtra("status", 0);
            intent.putExtra("imageBase64", base64);
            setResult(-1, intent);
        } else {
            intent.putExtra("status", 1);
            intent.putExtra("imageBase64", "");
            setResult(0, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so it is attached before the activity
        // finishes.
        setResultAndClose(false, "");
        super.onBackPressed();
    }
}
