/*
 * Holds two shared splitters, one on ':' and one on '*', built once when the class loads, plus
 * per-instance entries, a count that starts at zero, and an index.
 */
package app.mp4;

import app.base.CharMatcher;
import app.base.Splitter;
import app.base.SplitterStrategy;

import java.util.ArrayList;

public final class SegmentParser {
    public static final Splitter colonSplitter;
    public static final Splitter starSplitter;
    public final ArrayList entries = new ArrayList<>();
    public int count = 0;
    public int index;

    public static final class Entry {
        public final int index;
        public final long offset;

        /**
         * Takes the offset first and the index second, the reverse of the order in which the
         * fields are declared.
         */
        public Entry(long j, int i) {
            this.offset = j;
            this.index = i;
        }
    }

    static {
        CharMatcher.Is is = new CharMatcher.Is(':');
        colonSplitter = new Splitter(new SplitterStrategy(is));
        CharMatcher.Is is2 = new CharMatcher.Is('*');
        starSplitter = new Splitter(new SplitterStrategy(is2));
    }
}
