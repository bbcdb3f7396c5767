package androidx.appcompat.app;

import android.content.Context;

/**
 * Merged lambdas, picked by kind. 1: the profile installer's delayed write
 * (ProfileInstallerInitializer posts it 5-6 s after start-up, app.runner.TaskRunnable kind 3).
 * The profile installer library is not on this build's class path (see stubs/androidx/profileinstaller),
 * and an ART profile means nothing on this host, so the write has nothing to do here.
 */
public final class f_2 implements Runnable {
    public final Context context;
    public final int kind;

    public f_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
