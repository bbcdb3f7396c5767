package app.runner;

/** Holds a value under a lock and hands it to a callback once read. */
public final class ObjectAnimatorHelper {
    public final Object lock = new Object();
    public int value;

    /** Receives the value that was read. */
    public interface ResultCallback {
        void onResult(int value);
    }
}
