package core;

import android.content.Context;

import app.core.AppBootstrap;

/**
 * The name some callers use for AppBootstrap's activity tracking.
 */
public final class ActivityTracker {

    /**
     * The application context; AppBootstrap.preInit sets it.
     */
    public static Context appContext;

    public static Context getCurrentContext() {
        return AppBootstrap.getCurrentActivity();
    }
}
