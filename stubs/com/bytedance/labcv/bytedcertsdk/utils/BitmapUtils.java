// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.utils;

import android.graphics.Bitmap;

/** Scaling and centre crops of photos. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Scales to the given width, keeping the aspect ratio. */
    public static Bitmap getExpectBitmap(int width, Bitmap bitmap) {
        if (bitmap.getWidth() <= width) {
            return bitmap;
        }
        int height = Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Scales so that the longer side is at most maxSide. */
    public static Bitmap scaleBitmapByMaxSide(Bitmap bitmap, int maxSide) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSide) {
            return bitmap;
        }
        float scale = maxSide / (float) longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /** The centre part with the given fractions of the width and height. */
    public static Bitmap cropBitmap(Bitmap bitmap, float widthRatio, float heightRatio) {
        int w = Math.round(bitmap.getWidth() * widthRatio);
        int h = Math.round(bitmap.getHeight() * heightRatio);
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
    }
}
