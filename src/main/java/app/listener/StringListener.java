/*
 * Callback receiving one string value.
 */
package app.listener;

public interface StringListener {
    void onValue(String value);
}
