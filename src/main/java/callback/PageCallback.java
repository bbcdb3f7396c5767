package callback;

/**
 * Marks the personal center page where it registers itself for sale results (BeltaRaSellManager.callback); readers cast it back to PersonalCenterFragment.
 */
public interface PageCallback {
}
