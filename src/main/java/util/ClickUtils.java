package util;

import android.view.View;

/** Click and list helpers under the name the adapters use: see click.ClickUtils. */
public final class ClickUtils {
    private ClickUtils() {
    }

    /** True when the view was tapped again too soon after the last accepted tap. */
    public static boolean isFastClick(View view) {
        return click.ClickUtils.isFastClick(view);
    }

    /** Thrown when a list index counter overflows (Kotlin's throwIndexOverflow). */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
