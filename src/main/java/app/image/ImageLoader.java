package app.image;

import android.content.Context;
import android.widget.ImageView;

import app.helper.AppUtils;

/** Image loading under the name the MV lists use: see AppUtils. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Loads url blurred, with a placeholder shown until it arrives (AppUtils.loadImage). */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        AppUtils.loadImage(context, imageView, url, placeholder);
    }

    /** Loads url, kept in the caches only when useCache is set (AppUtils.loadImageWithFlag). */
    public static void loadImageWithFlag(Context context, ImageView imageView, String url, boolean useCache) {
        AppUtils.loadImageWithFlag(context, imageView, url, useCache);
    }

    public static void loadImageWithBlur(Context context, ImageView imageView, String url, float cornerRadius, int defaultImage) {
        AppUtils.loadImageWithBlur(context, imageView, url, cornerRadius, defaultImage);
    }
}
