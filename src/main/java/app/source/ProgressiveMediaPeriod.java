package app.source;

import app.extractor.SeekMap;

/** A period of a progressive stream while it prepares (media3's ProgressiveMediaPeriod). */
public class ProgressiveMediaPeriod {
    public SeekMap seekMap;
    public Object icyHeaders;
    public long durationUs;
    public boolean isLive;
    public long length;
    public int dataType;
    public Listener listener;
    public boolean prepared;

    /** Marks the period prepared once its seek map is known. */
    public void maybeFinishPrepare() {
        if (!prepared && seekMap != null) {
            prepared = true;
        }
    }

    public interface Listener {
    }
}
