package androidx.appcompat.widget;

import android.app.Activity;
import android.widget.Toast;

/**
 * App-wide values and small helpers kept under one name: the OPPO ad type / audit switch read from the
 * splash request, the cached Android id, adding a suppressed exception and a short toast.
 */
public final class j_2 {
    /** The ad type answered by the OPPO AIA request; 1 turns the audit mode off. */
    public static int a_6;

    /** The Android id once read. */
    public static String f;

    private j_2() {
    }

    public static void j(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) {
            exception.addSuppressed(suppressed);
        }
    }

    public static void H(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
