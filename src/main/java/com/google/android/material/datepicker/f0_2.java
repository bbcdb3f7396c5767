/*
 * Returns midnight UTC of the device's local date: at 01:00 on the 5th in a zone eight hours ahead
 * of UTC, UTC is still the 4th, yet the result is the 5th 00:00 UTC.
 */
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/** Material's UtcDates: today's date in UTC. */
public final class f0_2 {
    private f0_2() {
    }

    public static Calendar f() {
        Calendar local = Calendar.getInstance();
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }
}
