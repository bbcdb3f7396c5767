package app.player.source;

import app.player.buffer.SampleBuffer;
import app.player.events.FormatInfo;

/** A stream of media samples (media3's SampleStream). */
public interface SampleSource {
    boolean isReady();

    int readData(FormatInfo formatInfo, SampleBuffer buffer, int readFlags);

    /** Skips samples up to the position; returns how many were skipped. */
    int getDuration(long positionUs);
}
