/*
 * Converts dp to whole pixels with the application's display density; the int cast truncates. For
 * example, 10 dp at density 2 gives (10 + 0.5) × 2 = 21.
 */
package com.prilabex.baselib.utils;

import android.content.Context;

import app.core.AppBootstrap;

import java.lang.ref.WeakReference;

public final class DimensionUtils {

    public static int dpToPx(int dp) {
        WeakReference<Context> weakReference = new WeakReference<>(AppBootstrap.application);
        Context context = weakReference.get();
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp + 0.5f) * density);
    }
}
