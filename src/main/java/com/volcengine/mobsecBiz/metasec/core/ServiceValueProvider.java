/*
 * Returns the collector helper's service value for the shared application context; the call
 * arguments are ignored and nothing is cached here, so each call asks the helper again.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;

import ms.bz.bd.common.CollectorHelper;
import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ProviderRegistry;

final class ServiceValueProvider extends ProviderRegistry.ProviderBase {

    public ServiceValueProvider() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        final Context context = ContextHolder.instance().getContext();
        return CollectorHelper.of(context).getServiceValue();
    }

}
