package click;

import android.os.SystemClock;
import android.view.View;

/**
 * Guards against repeated taps: a tap on a view that comes too soon after the last accepted tap on
 * the same view is reported as fast, and the caller ignores it.
 */
public final class ClickUtils {
    /** Taps on one view closer together than this count as one. */
    public static final long MIN_CLICK_INTERVAL_MS = 500L;

    private static int lastViewId = View.NO_ID;
    private static int lastViewHash;
    private static long lastClickTime;

    private ClickUtils() {
    }

    /** True when {@code view} was tapped less than {@link #MIN_CLICK_INTERVAL_MS} ago. */
    public static synchronized boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean sameView = System.identityHashCode(view) == lastViewHash
                || (view != null && view.getId() != View.NO_ID && view.getId() == lastViewId);
        if (sameView && now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true;
        }
        lastViewHash = System.identityHashCode(view);
        lastViewId = view == null ? View.NO_ID : view.getId();
        lastClickTime = now;
        return false;
    }

    /** The same check as {@link #isFastClick(View)}, for handlers that treat a quick second tap as a double tap. */
    public static boolean isFastDoubleClick(View view) {
        return isFastClick(view);
    }
}
