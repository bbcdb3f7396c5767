package app.rolling;

import app.sequence.Direction;

/** The directions a rolling price can use. */
public final class ScrollDirection {
    public static final Direction SCROLL_DOWN = Direction.SCROLL_DOWN;

    private ScrollDirection() {
    }
}
