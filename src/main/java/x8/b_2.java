package x8;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/** Material's MaterialAttributes.resolveTypedValueOrThrow (newer than the Material here): reads a theme attribute. */
public final class b_2 {
    private b_2() {
    }

    /** The attribute's value; throws naming the component when the theme does not set it. */
    public static TypedValue c(Context context, int attributeResId, String errorMessageComponent) {
        TypedValue value = MaterialAttributes.resolve(context, attributeResId);
        if (value == null) {
            throw new IllegalArgumentException(errorMessageComponent + ": the theme sets no value for "
                    + context.getResources().getResourceName(attributeResId));
        }
        return value;
    }
}
