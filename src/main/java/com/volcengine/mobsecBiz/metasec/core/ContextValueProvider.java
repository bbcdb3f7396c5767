/*
 * Returns the context utility's result for the holder's current application context, ignoring all
 * three call arguments, so each call reflects whatever context is held at that moment.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ContextUtils;
import ms.bz.bd.common.ProviderRegistry;

final class ContextValueProvider extends ProviderRegistry.ProviderBase {

    public ContextValueProvider() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        final Context context = ContextHolder.instance().getContext();
        return ContextUtils.get(context);
    }

}
