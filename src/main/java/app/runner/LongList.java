/*
 * A growable list of longs whose array doubles when full; size counts the used slots.
 */
package app.runner;

import java.util.Arrays;

/** A growable list of longs (media3's LongArray), with its size as a field. */
public final class LongList {
    public int size;
    private long[] values;

    public LongList(int initialCapacity) {
        // At least one slot, so doubling never stays at zero.
        values = new long[Math.max(initialCapacity, 1)];
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, values.length * 2);
        }
        values[size++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }

    public long[] toArray() {
        // Copies just the used slots, leaving out spare capacity.
        return Arrays.copyOf(values, size);
    }
}
