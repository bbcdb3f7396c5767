/*
 * Initializes the collector helper for the shared application context and returns null; all call
 * arguments are ignored.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;

import ms.bz.bd.common.CollectorHelper;
import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ProviderRegistry;

final class CollectorInitializer extends ProviderRegistry.ProviderBase {

    public CollectorInitializer() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        final Context context = ContextHolder.instance().getContext();
        // Runs on every call, with no guard here against repeated initialization.
        CollectorHelper.of(context).init();
        return null;
    }

}
