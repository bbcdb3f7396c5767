/*
 * Rounds bitmap corners for Glide, with equals, hashCode and the disk cache key all built from the
 * radius, so images rounded by different radii are cached apart while equal radii share entries.
 */
package app.imaging;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds an image's corners by a radius in pixels (Glide's RoundedCorners, which is final in this
 * Glide version, so the work is done here through TransformationUtils as RoundedCorners does).
 */
public class RoundCornerTransformation extends BitmapTransformation {
    /**
     * The class name as UTF-8 bytes, which keeps this transformation's cache keys apart from other
     * transformations'.
     */
    private static final byte[] ID_BYTES = "app.imaging.RoundCornerTransformation".getBytes(StandardCharsets.UTF_8);

    private final int roundingRadius;

    public RoundCornerTransformation(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransformation && ((RoundCornerTransformation) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        // A radius of 8 gives the name's byte length times 31, plus 8.
        return ID_BYTES.length * 31 + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius as four big-endian bytes, so radius 8 adds 00 00 00 08 to the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
