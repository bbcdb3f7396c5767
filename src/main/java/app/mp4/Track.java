/*
 * Immutable holder of one track's metadata. The constructor stores each argument as given and
 * keeps the array references rather than copies, so later writes to the passed edit-list or
 * description arrays show through this object.
 */
package app.mp4;

public final class Track {
    public final androidx.media3.common.h format;
    public final long[] editListDurations;
    public final long[] editListMediaTimes;
    public final long durationUs;
    public final long mediaDuration;
    public final int maxInputSize;
    public final int trackId;
    public final int type;
    public final SampleDescription[] sampleDescriptions;
    public final long timescale;
    public final int encryptionIndex;

    /**
     * Parameters follow a different order from the fields: after trackId and type come durationUs,
     * timescale and mediaDuration, then format and maxInputSize.
     */
    public Track(int trackId, int type, long durationUs, long timescale, long mediaDuration, androidx.media3.common.h format, int maxInputSize, SampleDescription[] sampleDescriptions, int encryptionIndex, long[] editListDurations, long[] editListMediaTimes) {
        this.trackId = trackId;
        this.type = type;
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.mediaDuration = mediaDuration;
        this.format = format;
        this.maxInputSize = maxInputSize;
        this.sampleDescriptions = sampleDescriptions;
        this.encryptionIndex = encryptionIndex;
        this.editListDurations = editListDurations;
        this.editListMediaTimes = editListMediaTimes;
    }
}
