/*
 * Holds two values in final fields that are read directly, with no accessors.
 */
package app.common;

/** Two values kept together. */
public final class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
