/*
 * Stand-in for androidx.profileinstaller's ProfileInstallerInitializer (the library is not on this
 * build's class path): only the handler it posts its delayed profile write on.
 */
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {

    /** From API 28, an asynchronous handler. */
    public static class Handler28Impl {
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
