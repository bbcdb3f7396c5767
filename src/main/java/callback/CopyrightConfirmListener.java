package callback;

/**
 * Told when the user confirms the copyright information popup.
 */
public interface CopyrightConfirmListener {
    void onConfirm();
}
