/*
 * Writes a message to the Android warning log under one fixed tag.
 */
package app.log;

import android.util.Log;

/** The app's warning log. */
public final class LogUtil {
    private static final String TAG = "AppTrace";

    private LogUtil() {
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }
}
