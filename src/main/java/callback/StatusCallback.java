package callback;

/**
 * Registered by the history page with the app state; it has no methods, the holder only needs a non-null value.
 */
public interface StatusCallback {
}
