/*
 * Reads a boolean theme attribute through Material's helper and returns defaultValue when the
 * current theme does not set it.
 */
package theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/** Reads theme attributes (Material's MaterialAttributes). */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static boolean getBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
