/*
 * Single callback, getItemSpacing, that takes no arguments and returns nothing.
 */
package callback;

public interface ReadyCallback {
    void getItemSpacing();
}
