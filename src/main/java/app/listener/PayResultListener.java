package app.listener;

/**
 * Told the copyright pay state of a music: code 1 with paid true/false, any other code a failure.
 */
public interface PayResultListener {
    void postPayResult(int code, boolean paid);
}
