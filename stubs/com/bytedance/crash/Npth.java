// Stand-in for ByteDance Npth (crash-report SDK, served by no registry): only what the tree calls.
package com.bytedance.crash;

import android.app.Application;
import android.content.Context;

/** Crash reporting. This stand-in keeps the settings and reports nothing. */
public final class Npth {
    private static Application application;
    private static ICommonParams commonParams;

    private Npth() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void init(Context context, ICommonParams params, boolean javaCrash, boolean nativeCrash, boolean anr) {
        commonParams = params;
    }
}
