/*
 * Turns the JPEG bytes of one capture into the result of OCRTakePhotoActivity. It decodes the
 * bytes, crops the bitmap with 0.7 for both ratios, encodes it as a JPEG data URI, then posts
 * success or failure to the UI thread and closes the activity. Because it delivers through
 * runOnUiThread, it can be run from any thread.
 */
package com.bytedance.labcv.bytedcertsdk.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.bytedance.labcv.bytedcertsdk.utils.BitmapUtils;
import com.bytedance.labcv.bytedcertsdk.utils.FileUtils;

public final class PhotoProcessTask implements Runnable{
    public final OCRTakePhotoActivity activity;
    public final byte[] bytes;

    public PhotoProcessTask(OCRTakePhotoActivity ocrTakePhotoActivity, byte[] imageData) {
        activity = ocrTakePhotoActivity;
        bytes = imageData;
    }


    @Override
    public final void run() {
        activity.getIntent().getStringExtra("type");
        byte[] imageBytes = bytes;
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        // The bytes are written to a temporary file, opened with ExifInterface, then deleted. Any
        // exception there is only printed, and processing continues with the already decoded
        // bitmap.
        String savedPath = FileUtils.saveBytesToFile(bytes, "img_old.jpg");
        try {
            if (!TextUtils.isEmpty(savedPath)) {
                new ExifInterface(savedPath);
                FileUtils.deleteFileByPath(savedPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // decodeByteArray returns null for bytes it cannot decode, which leads to the failure
        // result below.
        if (bitmap != null) {
            final Bitmap croppedBitmap = BitmapUtils.cropBitmap(bitmap, 0.7f, 0.7f);
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Scaling and Base64 encoding run inside this UI-thread runnable, before the
                    // result is set and the activity closes.
                    OCRTakePhotoActivity.setResultAndClose(activity, true, OCRTakePhotoActivity.encodeBitmapToBase64(croppedBitmap));
                    activity.finish();
                }
            });
            // Returning here keeps the failure path below from also running and overwriting the
            // success result.
            return;
        }
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                OCRTakePhotoActivity.setResultAndClose(activity, false, "");
                activity.finish();
            }
        });
    }
}
