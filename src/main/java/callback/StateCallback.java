package callback;

/**
 * Marks the personal center page as a state listener; readers cast it back to PersonalCenterFragment.
 */
public interface StateCallback {
}
