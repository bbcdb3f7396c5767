/*
 * Loads a class by a decoded name and builds it with the application context. It then calls a
 * decoded double-returning method with a decoded string argument. The value is returned truncated
 * to an int, as a decimal string.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;

import java.lang.reflect.Method;

import com.volcengine.mobsecBiz.matrix.MatrixResolver;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ProviderRegistry;
import ms.bz.bd.common.TextCodec;

final class ReflectiveIntProvider extends ProviderRegistry.ProviderBase {

    public ReflectiveIntProvider() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        // Stays 0 if any reflective step throws, so every failure reads as "0".
        double v = 0;
        final Context context = ContextHolder.instance().getContext();
        try {
            final Class<?> cls = Class.forName(new String(TextCodec.decode((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}))));
            final Object instance = cls.getConstructor(Context.class).newInstance(context);
            final Method getDouble = cls.getDeclaredMethod(new String(TextCodec.decode((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}))), String.class);
            getDouble.setAccessible(true);
            v = (double) getDouble.invoke(instance, new String(TextCodec.decode((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}))));
        } catch (Throwable ignored) {
        }
        // The cast truncates toward zero, e.g. 3.9 gives "3" and -2.7 gives "-2"; values beyond
        // int range saturate at the int limits.
        return Integer.toString((int) v);
    }

}
