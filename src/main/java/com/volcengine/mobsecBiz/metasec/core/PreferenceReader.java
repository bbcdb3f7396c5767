/*
 * Reads one string from a private shared-preferences file. The string argument names the file and
 * the object argument is the key.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;
import android.content.SharedPreferences;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ProviderRegistry;

final class PreferenceReader extends ProviderRegistry.ProviderBase {

    public PreferenceReader() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        final Context context = ContextHolder.instance().getContext();
        final String name = s;
        final String key = (String) ro;
        final SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key returns null; a null context is not guarded and throws before this line.
        return sp.getString(key, null);
    }

}
