package app.sequence;

/** The way a rolling number's characters move. */
public enum Direction {
    SCROLL_DOWN
}
