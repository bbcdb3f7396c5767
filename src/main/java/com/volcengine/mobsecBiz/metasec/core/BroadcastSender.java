/*
 * Sends a broadcast limited to the host app's own package. The action comes from the string
 * argument and the string extras come in pairs from the object argument. Returns null on every
 * path.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;
import android.content.Intent;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ProviderRegistry;

final class BroadcastSender extends ProviderRegistry.ProviderBase {

    public BroadcastSender() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        final Context context = ContextHolder.instance().getContext();
        final String[] kvList = (String[]) ro;
        // Extras must be an even-length key/value array. An odd length, or a missing context,
        // action or array, makes the call a no-op instead of reading past the end.
        if (context == null || s == null || kvList == null || kvList.length % 2 != 0) {
            return null;
        }
        final Intent intent = new Intent(s);
        intent.setPackage(context.getPackageName());
        for (int i = 0; i < kvList.length; i += 2) {
            intent.putExtra(kvList[i], kvList[i + 1]);
        }
        context.sendBroadcast(intent);
        return null;
    }

}
