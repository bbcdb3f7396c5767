package callback;

/**
 * Marks the main screen where it registers itself in a holder; readers cast it back to MainActivity.
 */
public interface MainCallback {
}
