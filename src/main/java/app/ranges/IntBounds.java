package app.ranges;

/** The whole numbers from first to last, both included (Kotlin's IntRange). */
public final class IntBounds {
    public final int first;
    public final int last;

    public IntBounds(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
