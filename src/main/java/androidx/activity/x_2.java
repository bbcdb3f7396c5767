package androidx.activity;

import android.content.Context;

/**
 * Reads the ad channel's extra that the store wrote into the installed package. This build is not
 * installed through an ad channel, so there is no extra: the result is empty.
 */
public final class x_2 {
    private x_2() {
    }

    public static String e(Context context) {
        return "";
    }
}
