/*
 * A Runnable whose run method does nothing at all.
 */
package app.listeners;

public final class EmptyRunnable2 implements Runnable {
    public EmptyRunnable2() {
    }

    @Override
    public void run() {
    }
}
