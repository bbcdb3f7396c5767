/*
 * Loads the picture selector's images with Glide: full images, sized images, album covers and grid
 * thumbnails, plus pausing and resuming a context's requests. Each method first returns early when
 * ActivityCompatHelper rejects the context, because Glide.with throws for a destroyed activity.
 */
package com.prilabex.baselib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * The picture selector's image loader, on Glide. One instance is shared through {@link Holder#INSTANCE}.
 */
public final class GlideImageEngine implements ImageEngine {

    /**
     * Private so the only instance is the one Holder creates.
     */
    private GlideImageEngine() {
    }

    /** Holds the shared instance. */
    public static final class Holder {
        /**
         * Built the first time Holder is accessed; the JVM initializes a class once, so every
         * caller gets this same engine.
         */
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();

        private Holder() {
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The request decodes at maxWidth by maxHeight instead of the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The 180x180 target is scaled by 0.5, so covers decode at about 90x90 before the center
        // crop fills the view.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells get a fixed 200x200 square, center-cropped, whatever the view size.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
