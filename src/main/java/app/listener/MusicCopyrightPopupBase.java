package app.listener;

/** Marks the screen or popup that a result callback reports back to; the callback casts it to its own type. */
public interface MusicCopyrightPopupBase {
    /** Told when the real-name authentication this popup started has passed (or not). */
    void onAuthPassed(boolean passed);
}
