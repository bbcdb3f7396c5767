/*
 * Stand-in for the ByteDance ad-conversion SDK (com.bytedance.ads.convert.BDConvert), which no
 * registry serves. It keeps what the app's calls give it and reports no conversion anywhere: the
 * real SDK's click-id store, launch event and lifecycle timer are not rebuilt.
 */
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

public final class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    private Context context;
    private final Config config = new Config();

    private BDConvert() {
    }

    public Config getConfig() {
        return config;
    }

    /** The SDK's settings the app reads: logging off, and no custom Android id source. */
    public static final class Config {
        public boolean getEnableLog() {
            return false;
        }

        public com.bytedance.ads.convert.depend.CustomAndroidIDCallback getCustomAndroidIDCallback() {
            return null;
        }
    }

    /**
     * Called on the splash screen once the protocol is agreed; later calls change nothing.
     */
    public synchronized void init(Context context, Activity activity) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
