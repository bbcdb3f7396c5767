package androidx.media3.common;

/** The player (media3's Player, as the minified code names it) and its listener. */
public final class p_2 {
    private p_2() {
    }

    /** Told about player changes (media3's Player.Listener). */
    public interface b_2 {
        /** The reason playback is suppressed changed. */
        void a(int suppressionReason);

        /** The playback parameters changed. */
        void j(Object playbackParameters);

        /** The media metadata changed. */
        void k(MediaMetadata metadata);

        /** Whether playback should go on when ready changed, and why. */
        void e(int reason, boolean playWhenReady);

        /** The tracks changed. */
        void t(Object tracks);

        /** Whether the player is playing changed. */
        void u(boolean isPlaying);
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
