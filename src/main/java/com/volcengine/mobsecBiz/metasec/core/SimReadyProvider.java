/*
 * Returns a Boolean that is true only when the telephony service reports the SIM in the ready
 * state; any other state, or no service, gives false.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.volcengine.mobsecBiz.matrix.MatrixResolver;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ProviderRegistry;

final class SimReadyProvider extends ProviderRegistry.ProviderBase {

    public SimReadyProvider() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        Boolean simReady = Boolean.FALSE;
        // A null holder context throws here, since getApplicationContext is called without a
        // check.
        final Context context = ContextHolder.instance().getContext().getApplicationContext();
        // The service name comes from the resolver, and the result is cast to TelephonyManager.
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}));
        if (telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            simReady = true;
        }
        return simReady;
    }
}
