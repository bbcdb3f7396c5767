package app.extractor;

/** Where a stream can be sought to (media3's SeekMap). */
public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();

    /** A stream that cannot be sought, of a known or unset (C.TIME_UNSET) duration. */
    final class Unseekable implements SeekMap {
        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }
    }
}
