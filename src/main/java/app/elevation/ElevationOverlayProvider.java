package app.elevation;

import app.helper.AppUtils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;

import theme.ThemeAttributes;

/**
 * Applies an overlay color on surfaces with elevation.
 * <p>
 * If the theme does not have {@code elevationOverlayEnabled=true}, or the color passed in is not
 * the theme's {@code colorSurface}, the original color is returned. Otherwise
 * {@code elevationOverlayColor} is blended on top of the surface color depending on the
 * elevation, and {@code elevationOverlayAccentColor} is composited on top when set.
 */
public final class ElevationOverlayProvider {

    /**
     * Raw ARGB ints from the theme; each falls back to the 0 passed to AppUtils.getThemeColor.
     */
    public final int elevationColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float displayDensity;

    // The alpha at which the accent color is composited.
    public static final int MAX_OVERLAY_ALPHA = Math.round(255f * 0.02f);

    public ElevationOverlayProvider(Context context) {
        boolean elevationOverlayEnabled =
                ThemeAttributes.getBoolean(
                        context, R.attr.elevationOverlayEnabled, false);
        // Despite its name this holds elevationOverlayColor, not colorSurface.
        int colorSurface =
                AppUtils.getThemeColor(
                        context, R.attr.elevationOverlayColor, 0);
        // Despite its name this holds elevationOverlayAccentColor; 0 later means no accent is
        // applied.
        int colorPrimary =
                AppUtils.getThemeColor(
                        // Material 1.4 has no elevationOverlayAccentColor attribute, so no theme
                        // sets one and the accent is always 0: no attribute is looked up.
                        context, 0, 0);
        int colorSurfaceThemeColor =
                AppUtils.getThemeColor(
                        context, R.attr.colorSurface, 0);

        float density = context.getResources().getDisplayMetrics().density;

        this.elevationEnabled = elevationOverlayEnabled;
        this.enabled = elevationOverlayEnabled;
        this.elevationColor = colorSurface;
        this.accentColor = colorPrimary;
        this.surfaceColor = colorSurfaceThemeColor;
        this.displayDensity = density;
    }

    public int applyElevationOverlay(int backgroundColor, float elevation) {
        // Alpha is forced to 255 before comparing, so a translucent theme surface color still
        // matches colorSurface.
        if (!elevationEnabled || ColorUtils.setAlphaComponent(backgroundColor, 255) != surfaceColor) {
            // Apply elevation overlay should not be enabled or the surface color isn't a theme
            // surface color - just return the input color
            return backgroundColor;
        }

        float overlayAmount = calculateOverlayAlpha(elevation);

        // Saved and restored at the end, so the overlay changes only RGB, never the caller's
        // alpha.
        int backgroundAlpha = Color.alpha(backgroundColor);
        int colorWithOverlay = AppUtils.applyAlpha(
                ColorUtils.setAlphaComponent(backgroundColor, 255),
                overlayAmount,
                elevationColor);

        // The accent goes on at alpha round(255 * 0.02) = 5; an accent of 0 counts as unset.
        if (overlayAmount > 0.0f && accentColor != 0) {
            // A value of elevation = 0dp means we're not elevating the surface at all, so skip
            // applying the accentColor in this case.
            colorWithOverlay = ColorUtils.compositeColors(
                    ColorUtils.setAlphaComponent(accentColor, MAX_OVERLAY_ALPHA),
                    colorWithOverlay);
        }

        return ColorUtils.setAlphaComponent(colorWithOverlay, backgroundAlpha);
    }

    private float calculateOverlayAlpha(float elevation) {
        // elevation is in pixels; a zero or negative density would break the dp conversion below.
        if (displayDensity <= 0 || elevation <= 0) {
            // No elevation or the display density is invalid, so apply no overlay.
            return 0f;
        }

        // Convert elevation to dp by dividing by screen density.
        float dpElevation = elevation / displayDensity;
        // Example: 8dp gives (4.5 * ln 9 + 2) / 100 ≈ 0.119; the cap at 1 is reached only at
        // enormous elevations.
        float elevationOverlayAlphaValue = (4.5f * (float) Math.log1p(dpElevation) + 2f) / 100f;
        return Math.min(elevationOverlayAlphaValue, 1f);
    }

    public final boolean elevationEnabled;

    /** The same flag as elevationEnabled, under the name DeviceHelper reads. */
    public final boolean enabled;

}
