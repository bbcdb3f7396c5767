package app.player.events;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;

/** The player's state at one moment (media3's PlaybackInfo). */
public final class PlaybackSnapshot {
    public PlaybackParameters playbackParameters;
    public int suppressionReason;
    public boolean playWhenReady;
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int playbackState = 1;
    public TrackSelection trackSelection = new TrackSelection();

    /** The selected tracks. */
    public static final class TrackSelection {
        public Tracks tracks;
    }
}
