/*
 * Declares one no-argument reset method that implementing classes define.
 */
package app.reset;

public interface Resettable {
    void reset();
}
