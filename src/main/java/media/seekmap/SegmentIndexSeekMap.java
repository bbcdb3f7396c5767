/*
 * Seeker backed by two growable lists of times and byte positions, which start with the single
 * point (0, firstPosition). Each lookup searches one list for a floor index and reads the other
 * list at that index, so both lists must stay the same length and in ascending order.
 * getDurationUs reports the mutable currentTimeUs, while durationUs is reported as the data end
 * position.
 */
package media.seekmap;

import app.runner.LongList;
import app.runner.Config;

import media.extractor.SeekMap;
import media.extractor.SeekPoint;

public final class SegmentIndexSeekMap implements Seeker {
    public long currentTimeUs;
    public final long durationUs;
    public final LongList positionsUs;
    public final LongList timesUs;

    public SegmentIndexSeekMap(final long currentTimeUs, final long firstPosition, final long durationUs) {
        this.currentTimeUs = currentTimeUs;
        this.durationUs = durationUs;
        this.timesUs = new LongList(0);
        this.positionsUs = new LongList(0);
        this.timesUs.add(0L);
        this.positionsUs.add(firstPosition);
    }

    public final boolean isNearLastPoint(final long n) {
        // True when n is less than 100000 past the last recorded time, which includes any n before
        // it. For example, a last time of 2000000 and n 2050000 give 50000, so the result is true.
        return n - this.timesUs.get(this.timesUs.size - 1) < 100000L;
    }

    @Override
    public final long getDataEndPosition() {
        return this.durationUs;
    }

    @Override
    public final long getTimeUs(final long n) {
        // Returns the time of the point Config.searchFloor picks for this position, with no
        // interpolation between points.
        return this.timesUs.get(Config.searchFloor(this.positionsUs, n));
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(final long n) {
        final int index = Config.searchFloor(this.timesUs, n);
        final long timeUs = this.timesUs.get(index);
        final SeekPoint seekPoint = new SeekPoint(timeUs, this.positionsUs.get(index));
        // An exact hit, or a time at or after the last point, yields a single seek point;
        // otherwise the next point becomes the upper bound.
        if (timeUs != n && index != this.timesUs.size - 1) {
            return new SeekMap.SeekPoints(seekPoint, new SeekPoint(this.timesUs.get(index + 1), this.positionsUs.get(index + 1)));
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.currentTimeUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
