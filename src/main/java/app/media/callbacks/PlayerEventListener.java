package app.media.callbacks;

/** Told when the player's codec fails (media3's renderer event listener). */
public interface PlayerEventListener {
    void onCodecError(Exception error);

    /** Hands events to the listener. */
    final class EventDispatcher {
        public final PlayerEventListener listener;

        public EventDispatcher(PlayerEventListener listener) {
            this.listener = listener;
        }
    }
}
