/*
 * Callback receiving a single integer event value.
 */
package app.listener;

public interface IntEventListener {
    void onEvent(int param);
}
