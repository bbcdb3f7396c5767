/*
 * Immutable pair of non-negative microsecond bounds with value equality. Negative values are
 * rejected at construction through PlayerChecks, and ZERO is a shared instance with both bounds at
 * zero.
 */
package app.player.events;

import app.runner.PlayerChecks;

public final class TimeRange {
    public static final TimeRange ZERO;
    public final long startUs;
    public final long endUs;

    static {
        ZERO = new TimeRange(0L, 0L);
        new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new TimeRange(Long.MAX_VALUE, 0L);
        new TimeRange(0L, Long.MAX_VALUE);
    }

    public TimeRange(long startUs, final long endUs) {
        boolean b = true;
        // The two bounds are checked independently, and startUs is not required to be at most
        // endUs, so (Long.MAX_VALUE, 0) is accepted.
        PlayerChecks.checkArgument(startUs >= 0L);
        if (endUs < 0L) {
            b = false;
        }
        PlayerChecks.checkArgument(b);
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TimeRange.class != o.getClass()) {
            return false;
        }
        final TimeRange timeRange = (TimeRange) o;
        return this.startUs == timeRange.startUs && this.endUs == timeRange.endUs;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, which keeps only its low 32 bits, so ranges that differ only
        // in their high bits share a hash code.
        return (int) this.startUs * 31 + (int) this.endUs;
    }
}
