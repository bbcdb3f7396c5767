package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a view's context with the materialThemeOverlay style, then lays the view's own theme
 * attribute back on top of it.
 */
public final class ThemeOverlayHelper {

    /**
     * Index order matters: TypedArray slot 0 is android:theme and slot 1 is the library theme
     * attribute.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        // Obtain the themeOverlay attribute from the theme.
        TypedArray ta = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlay = ta.getResourceId(0, 0);
        ta.recycle();

        // Return the input context if the overlay is already applied, or if there is no overlay.
        boolean alreadyApplied =
                context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlay;
        // Skipping when the same overlay already wraps the context stops nested views from
        // stacking identical wrappers.
        if (themeOverlay == 0 || alreadyApplied) {
            return context;
        }

        // Wrap this context with an overlay theme wrapper.
        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlay);

        // Re-apply the theme given by the `android:theme` or `theme` attribute on top of the overlay.
        ta = context.obtainStyledAttributes(attrs, themeAttrs);
        // Read from the caller's context and attrs, not the wrapper, so the overlay does not
        // change which theme is found.
        int themeId = ta.getResourceId(0, 0);
        int themeAttrId = ta.getResourceId(1, 0);
        ta.recycle();

        // Prefer `theme` if we have it set.
        if (themeId != 0) {
            // android:theme wins when both are set; force=true lets it override values the overlay
            // set.
            wrappedContext.getTheme().applyStyle(themeId, true);
        } else if (themeAttrId != 0) {
            wrappedContext.getTheme().applyStyle(themeAttrId, true);
        }

        return wrappedContext;
    }
}
