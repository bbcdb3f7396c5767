/*
 * Seeker that maps between byte positions and millisecond times by linear interpolation over two
 * parallel arrays. The timesUs field is searched with byte positions and the positionsUs field
 * with millisecond times, and results are converted to microseconds. getTimeUs and getSeekPoints
 * both call interpolatePosition, with the two arrays in opposite roles.
 */
package media.seekmap;

import android.util.Pair;

import app.runner.Config;

import java.util.UUID;

import media.common.TimeUnits;
import media.extractor.SeekMap;
import media.extractor.SeekPoint;

public final class InterpolatingSeekMap implements Seeker {
    public final long durationUs;
    public final long[] positionsUs;
    public final long[] timesUs;

    public InterpolatingSeekMap(long durationUs, final long[] timesUs, final long[] positionsUs) {
        this.timesUs = timesUs;
        this.positionsUs = positionsUs;
        // When durationUs equals this sentinel, the duration falls back to the last positionsUs
        // entry converted from milliseconds to microseconds, which requires that array to be
        // non-empty.
        if (durationUs == -9223372036854775807L) {
            final long lastPosition = positionsUs[positionsUs.length - 1];
            final UUID nilId = TimeUnits.NIL_UUID;
            durationUs = Config.msToUs(lastPosition);
        }
        this.durationUs = durationUs;
    }

    /**
     * Finds the floor index for n in array, then interpolates the matching array2 value between
     * that entry and the next one. If the floor is the last entry, that entry's own pair is
     * returned in place of n. Example: array {1000, 3000}, array2 {10, 50} and n 2000 give 10 plus
     * half of 40, which is (2000, 30).
     */
    public static Pair<Long, Long> interpolatePosition(final long n, final long[] array, final long[] array2) {
        final int f = Config.searchFloorIndex(array, n, true);
        final long n2 = array[f];
        final long n3 = array2[f];
        final int n4 = f + 1;
        if (n4 == array.length) {
            return Pair.create(n2, n3);
        }
        final long n5 = array[n4];
        final long n6 = array2[n4];
        final long n7 = n5 - n2;
        // linear interpolation between the two surrounding points
        final long n8 = (long) ((n7 == 0L ? 0.0 : ((double) n - n2) / n7) * (n6 - n3)) + n3;
        return Pair.create(n, n8);
    }

    @Override
    public final long getDataEndPosition() {
        // Returns -1 on every call, because nothing here records where the data ends.
        return -1L;
    }

    @Override
    public final long getTimeUs(final long n) {
        // The position is searched in timesUs, and the interpolated millisecond value from
        // positionsUs is converted to microseconds.
        final long second = interpolatePosition(n, this.timesUs, this.positionsUs).second;
        final UUID nilId = TimeUnits.NIL_UUID;
        return Config.msToUs(second);
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(final long n) {
        // The request is clamped to [0, durationUs] and converted to milliseconds before the
        // search. The seek point's time is that value back in microseconds, and its position is
        // interpolated from timesUs, so both bounds are the same point.
        final Pair<Long, Long> interpolatePosition = interpolatePosition(TimeUnits.usToMs(Config.constrain(n, 0L, this.durationUs)), this.positionsUs, this.timesUs);
        final SeekPoint seekPoint = new SeekPoint(Config.msToUs((long) interpolatePosition.first), (long) interpolatePosition.second);
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
