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

    private BDConvert() {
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
