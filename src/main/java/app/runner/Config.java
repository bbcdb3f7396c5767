package app.runner;

import androidx.media3.common.util.Util;

/** The player's time and search helpers: media3's Util under the name the seek maps use. */
public final class Config {
    private Config() {
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static long constrain(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** The index of the last element at most value (or the first, when all are larger). */
    public static int searchFloorIndex(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    /** The index of the last element at most value (or the first, when all are larger). */
    public static int searchFloor(LongList list, long value) {
        return Util.binarySearchFloor(list.toArray(), value, true, true);
    }
}
