/*
 * Returns one string made of the default time zone id, a resolved separator and the raw UTC offset
 * in whole hours.
 */
package com.volcengine.mobsecBiz.metasec.core;

import java.util.TimeZone;

import com.volcengine.mobsecBiz.matrix.MatrixResolver;

import ms.bz.bd.common.ProviderRegistry;
import text.TextBuilder;

final class TimeZoneProvider extends ProviderRegistry.ProviderBase {

    public TimeZoneProvider() {
    }

    @Override
    public final Object call(long l, String s, Object ro) {
        int h = 0;
        String id = null;
        try {
            // The integer division truncates toward zero, e.g. +5:30 (19,800,000 ms) gives 5 and
            // -3:30 gives -3; the raw offset leaves out daylight saving.
            final TimeZone timeZone = TimeZone.getDefault();
            id = timeZone.getID();
            // raw offset in whole hours
            h = timeZone.getRawOffset() / 60 / 60 / 1000;
        } catch (Throwable ignored) {
        }
        // On failure, id stays null and h stays 0, and both go to the builder unchanged.
        return TextBuilder.of(id)
                .append((String) MatrixResolver.resolve(16777217, 0, 0L, "", new byte[]{}))
                .append(h)
                .toString();
    }

}
