package app.utils;

import android.view.View;

/** The repeated-tap guard under the name the Mine page uses: see click.ClickUtils. */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static boolean isFastClick(View view) {
        return click.ClickUtils.isFastClick(view);
    }
}
