/*
 * Stores the object argument as a string in a private shared-preferences file. The file name and
 * key are packed together into the string argument.
 */
package com.volcengine.mobsecBiz.metasec.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.volcengine.mobsecBiz.matrix.MatrixResolver;

import ms.bz.bd.common.ContextHolder;
import ms.bz.bd.common.ProviderRegistry;

final class PreferenceWriter extends ProviderRegistry.ProviderBase {

    public PreferenceWriter() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        final Context context = ContextHolder.instance().getContext();
        final String value = (String) ro;
        // s holds the preference file name and the key, joined by a separator
        final String[] split = s.split((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}));
        // split treats the resolved separator as a regex; input without it gives one element, and
        // split[1] then throws.
        final String name = split[0];
        final String key = split[1];
        final SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        // commit writes synchronously, so the value is saved before call returns; its boolean
        // result is ignored.
        edit.commit();
        return null;
    }

}
