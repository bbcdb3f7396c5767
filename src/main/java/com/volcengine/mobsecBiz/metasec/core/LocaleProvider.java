/*
 * Builds a language, separator and country string from the locale of the current resource
 * configuration, then passes it through the locale encoder.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;

import java.util.Locale;

import com.volcengine.mobsecBiz.matrix.MatrixResolver;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.LocaleUtils;
import ms.bz.bd.common.ProviderRegistry;

final class LocaleProvider extends ProviderRegistry.ProviderBase {

    public LocaleProvider() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        String value = null;
        final Context context = ContextHolder.instance().getContext();
        try {
            final Locale locale = context.getResources().getConfiguration().locale;
            final String language = locale.getLanguage();
            final String country = locale.getCountry();
            // The separator comes from the resolver, so language "en" and country "US" are joined
            // around it in that order.
            value = language + (String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}) + country;
        } catch (Throwable ignored) {
        }
        // If any step above throws, for example on a null context, value stays null and null is
        // what gets encoded.
        return LocaleUtils.encode(value);
    }

}
