package lc;

import app.sequence.Direction;

/** The directions a rolling price can use. */
public final class b_2 {
    public static final Direction SCROLL_DOWN = Direction.SCROLL_DOWN;

    private b_2() {
    }
}
