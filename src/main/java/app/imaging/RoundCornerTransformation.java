package app.imaging;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Rounds an image's corners by a radius in pixels (Glide's RoundedCorners). */
public class RoundCornerTransformation extends RoundedCorners {
    public RoundCornerTransformation(int roundingRadius) {
        super(roundingRadius);
    }
}
