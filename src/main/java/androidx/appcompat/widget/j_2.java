package androidx.appcompat.widget;

/**
 * App state the callers keep under this name: a_6 is the OPPO AIA ad type (1 = attributed to an
 * OPPO AIA ad), reset by SplashActivity.reportOppoAia and set by OppoAiaCallback; the audit-mode
 * checks read it.
 */
public final class j_2 {
    public static int a_6;

    /** The Android id once read (DeviceHelper). */
    public static String f;

    private j_2() {
    }
}
