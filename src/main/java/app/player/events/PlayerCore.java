package app.player.events;

/** The player's derived state (media3's ExoPlayerImpl helpers). */
public final class PlayerCore {
    private PlayerCore() {
    }

    /** Playing means ready (state 3), asked to play and not suppressed. */
    public static boolean isPlaying(PlaybackSnapshot state) {
        return state.playbackState == 3 && state.playWhenReady && state.suppressionReason == 0;
    }
}
