package app.source;

/** A progressive stream's source, told when its period learns the duration (media3's ProgressiveMediaSource). */
public class ProgressiveMediaSource implements ProgressiveMediaPeriod.Listener {
    public long timelineDurationUs;
    public boolean timelineIsSeekable;
    public boolean timelineIsLive;

    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive) {
        timelineDurationUs = durationUs;
        timelineIsSeekable = isSeekable;
        timelineIsLive = isLive;
    }
}
