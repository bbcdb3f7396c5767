/*
 * Reports whether the active network is connected. It reaches the connectivity service and both
 * methods through reflection, with the service and method names taken from the resolver. A missing
 * context, no active network or any thrown error gives Boolean.FALSE, so callers get a Boolean on
 * every path.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;

import com.volcengine.mobsecBiz.matrix.MatrixResolver;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ProviderRegistry;

final class NetworkConnectedProvider extends ProviderRegistry.ProviderBase {

    public NetworkConnectedProvider() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        final Context context = ContextHolder.instance().getContext();
        if (context != null) {
            try {
                final ConnectivityManager service = (ConnectivityManager) context.getSystemService((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}));
                // getDeclaredMethod searches only the runtime class itself, so a method that is
                // only inherited makes the lookup throw and the result falls back to false.
                final Method getActiveNetworkInfo = service.getClass().getDeclaredMethod((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}));
                getActiveNetworkInfo.setAccessible(true);
                final NetworkInfo networkInfo = (NetworkInfo) getActiveNetworkInfo.invoke(service);
                // A null active network means no connection, and control drops to the false
                // return.
                if (networkInfo != null) {
                    final Method isConnected = networkInfo.getClass().getDeclaredMethod((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}));
                    isConnected.setAccessible(true);
                    return (boolean) isConnected.invoke(networkInfo);
                }
            } catch (Throwable ignored) {
            }
        }
        return Boolean.FALSE;
    }

}
