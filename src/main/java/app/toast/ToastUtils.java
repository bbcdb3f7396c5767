package app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.core.AppBootstrap;

/**
 * Shows a short message as a Toast on the application context, from any thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void show(CharSequence text, int duration) {
        Context context = AppBootstrap.getContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, duration).show());
        }
    }

    public static void showToast(CharSequence text, int duration) {
        show(text, duration);
    }
}
