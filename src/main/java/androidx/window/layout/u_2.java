package androidx.window.layout;

import java.util.function.Consumer;

/** Tracks window layout changes (WindowInfoTracker's callback adapter, as the minified code names it). */
public final class u_2 {
    private u_2() {
    }

    /** A registered callback: the consumer each new layout goes to. */
    public static final class b_2 {
        public final Consumer<WindowLayoutInfo> c;

        public b_2(Consumer<WindowLayoutInfo> consumer) {
            this.c = consumer;
        }
    }
}
