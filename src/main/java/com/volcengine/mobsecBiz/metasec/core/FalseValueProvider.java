/*
 * Constant provider: every call returns Boolean.FALSE whatever its arguments, with no side
 * effects.
 */
package com.volcengine.mobsecBiz.metasec.core;

import ms.bz.bd.common.ProviderRegistry;

final class FalseValueProvider extends ProviderRegistry.ProviderBase {

    public FalseValueProvider() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        return Boolean.FALSE;
    }
}
