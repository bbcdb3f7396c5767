/*
 * Returns the status utility's result for the shared application context; all call arguments are
 * ignored.
 */
package com.volcengine.mobsecBiz.metasec.core;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ProviderRegistry;
import ms.bz.bd.common.StatusUtils;

final class StatusInfoProvider extends ProviderRegistry.ProviderBase {

    public StatusInfoProvider() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        return StatusUtils.get(ContextHolder.instance().getContext());
    }

}
