/*
 * A Runnable whose run method does nothing at all.
 */
package app.listeners;

public final class EmptyRunnable implements Runnable {
    public EmptyRunnable() {
    }

    @Override
    public void run() {
    }
}
