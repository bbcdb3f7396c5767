/*
 * Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper,
 * com.theartofdev.edmodo.cropper.CropImageView), which no registry here serves. Only the members the tree
 * calls: shows an image fitted in the view, keeps a crop window in the image's pixels (the whole image, or
 * the largest centred window of the fixed aspect ratio) and hands back that part of the image.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

public class CropImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private Rect cropRect;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private int minCropResultWidth;
    private int minCropResultHeight;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Loads the image off the main thread, then shows it with the crop window reset. */
    public void setImageUriAsync(final Uri uri) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap loaded = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                loaded = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // An unreadable uri leaves the view empty, as the library does on a failed load.
            }
            final Bitmap result = loaded;
            main.post(() -> setImageBitmap(result));
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        cropRect = null;
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        cropRect = fitRect(cropRect);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixedAspectRatio = true;
        cropRect = fitRect(cropRect);
    }

    /** The smallest crop window, in the image's pixels (at most the image): a smaller window grows about its centre. */
    public void setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
        this.minCropResultWidth = minCropResultWidth;
        this.minCropResultHeight = minCropResultHeight;
        cropRect = fitRect(cropRect);
    }

    /** The crop window in the image's pixels (null without an image). */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        if (cropRect == null) {
            cropRect = fitRect(null);
        }
        return new Rect(cropRect);
    }

    public void setCropRect(Rect rect) {
        cropRect = rect == null ? null : fitRect(new Rect(rect));
    }

    /** The image inside the crop window (null without an image). */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        if (rect == null || rect.width() <= 0 || rect.height() <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /** The rectangle clipped to the image and, with a fixed aspect ratio, shrunk about its centre to it. */
    private Rect fitRect(Rect rect) {
        if (bitmap == null) {
            return rect;
        }
        Rect r = rect == null ? new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()) : rect;
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        if (r.width() < minCropResultWidth || r.height() < minCropResultHeight) {
            int w = Math.min(Math.max(r.width(), minCropResultWidth), bitmap.getWidth());
            int h = Math.min(Math.max(r.height(), minCropResultHeight), bitmap.getHeight());
            int left = Math.max(0, Math.min(r.centerX() - w / 2, bitmap.getWidth() - w));
            int top = Math.max(0, Math.min(r.centerY() - h / 2, bitmap.getHeight() - h));
            r.set(left, top, left + w, top + h);
        }
        if (fixedAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            int w = r.width();
            int h = r.height();
            if ((long) w * aspectRatioY > (long) h * aspectRatioX) {
                w = (int) ((long) h * aspectRatioX / aspectRatioY);
            } else {
                h = (int) ((long) w * aspectRatioY / aspectRatioX);
            }
            int cx = r.centerX();
            int cy = r.centerY();
            r.set(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
        return r;
    }
}
