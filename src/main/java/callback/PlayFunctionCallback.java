package callback;

/**
 * Marks the main screen where it registers itself for pay results (PayManager.payApi); readers cast it back to MainActivity.
 */
public interface PlayFunctionCallback {
}
