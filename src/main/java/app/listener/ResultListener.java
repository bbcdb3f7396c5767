/*
 * Callback receiving an integer number, a name and a title together.
 */
package app.listener;

public interface ResultListener {
    void onPairResult(int number, String name, String title);
}
