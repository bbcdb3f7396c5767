package app.outline;

import com.google.android.material.shape.MaterialShapeDrawable;

import app.elevation.ElevationOverlayProvider;

/**
 * A view background shaped by corner treatments that tints itself by its elevation (Material's
 * MaterialShapeDrawable), with the state the elevation overlay reads.
 */
public class ShapeBackgroundDrawable extends MaterialShapeDrawable {
    public final DrawableState drawableState = new DrawableState();

    /** Redraws after the elevation the overlay depends on changed. */
    public void invalidateElevation() {
        invalidateSelf();
    }

    public static final class DrawableState {
        public ElevationOverlayProvider overlayProvider;
        /** The summed elevation of the view's parents. */
        public float parentElevation;
    }
}
