// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the SDK's background work on one worker thread. */
public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
