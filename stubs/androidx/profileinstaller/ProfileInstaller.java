/*
 * Stand-in for androidx.profileinstaller's ProfileInstaller (the library is not on this build's
 * class path): only its diagnostics callback.
 */
package androidx.profileinstaller;

public final class ProfileInstaller {
    private ProfileInstaller() {
    }

    /** Told a code and data as the profile install goes. */
    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }
}
