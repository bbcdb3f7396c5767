package androidx.media3.common;

/** The player (media3's Player, as the minified code names it). */
public final class p_2 {
    private p_2() {
    }

    /** Told of playback state changes (media3's Player.Listener; f receives onPlaybackStateChanged). */
    public interface d_2 extends Player.Listener {
        void f(int playbackState);

        @Override
        default void onPlaybackStateChanged(int playbackState) {
            f(playbackState);
        }
    }
}
