/*
 * Logs pay SDK exceptions at warning level under the PayLog tag.
 */
package app.paylog;

import android.util.Log;

import app.payenv.PayTask;

/** The pay SDK's log. */
public final class PayLog {
    private PayLog() {
    }

    public static void logException(PayTask task, String category, String name, Throwable error) {
        // The message joins category and name with a pipe; task goes unused.
        Log.w("PayLog", category + "|" + name, error);
    }
}
