/*
 * Stand-in for androidx.profileinstaller's ProfileInstaller (the library is not on this build's
 * class path), as the minified code names it: only its diagnostics callback.
 */
package androidx.profileinstaller;

public final class c_2 {
    private c_2() {
    }

    /** Told a code and data as the profile install goes (DiagnosticsCallback). */
    public interface c_3 {
        void b(int code, Object data);
    }
}
