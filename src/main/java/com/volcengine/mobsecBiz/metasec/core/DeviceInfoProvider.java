/*
 * Returns the device-info utility's result for the shared application context; all call arguments
 * are ignored, and a missing context is passed through unchecked.
 */
package com.volcengine.mobsecBiz.metasec.core;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.DeviceInfoUtils;
import ms.bz.bd.common.ProviderRegistry;

final class DeviceInfoProvider extends ProviderRegistry.ProviderBase {

    public DeviceInfoProvider() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        return DeviceInfoUtils.get(ContextHolder.instance().getContext());
    }

}
