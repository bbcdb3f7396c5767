package listener;

/**
 * Told when the user agrees to the copyright agreement in the copyright purchase flow.
 */
public interface CopyrightFlowListener {
    void onAgree();
}
