/*
 * A Runnable whose run method does nothing at all.
 */
package app.listeners;

public final class EmptyRunnable3 implements Runnable {
    public EmptyRunnable3() {
    }

    @Override
    public void run() {
    }
}
