package app.listener;

/**
 * The copyright purchase popup as the copyright screens see it: told when the real-name
 * authentication it started has passed (or not).
 */
public interface MusicCopyrightPopupBase {
    void onAuthPassed(boolean passed);
}
