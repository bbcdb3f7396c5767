/*
 * Holds a track's per-sample tables as parallel arrays indexed by sample number, checked to be
 * equal in length when built, and finds sync samples by scanning the flags.
 */
package app.mp4;

import app.runner.PlayerChecks;
import app.runner.Config;

public final class TrackSamples {
    public final int[] flags;
    public final int maximumSize;
    public final long[] offsets;
    public final int[] sizes;
    public final Track track;
    public final int sampleCount;
    public final long durationUs;
    public final long[] timestamps;

    public TrackSamples(Track track, long[] jArr, int[] iArr, int i, long[] jArr2, int[] iArr2, long j) {
        // Each check compares against the offsets array, and any mismatch fails through
        // PlayerChecks.checkArgument before any field is set.
        PlayerChecks.checkArgument(iArr.length == jArr2.length);
        PlayerChecks.checkArgument(jArr.length == jArr2.length);
        PlayerChecks.checkArgument(iArr2.length == jArr2.length);
        this.track = track;
        this.timestamps = jArr;
        this.sizes = iArr;
        this.maximumSize = i;
        this.offsets = jArr2;
        this.flags = iArr2;
        this.durationUs = j;
        this.sampleCount = jArr.length;
        int length = iArr2.length;
        // Flag the final sample.
        if (length > 0) {
            // The caller's flags array is changed in place, and an empty array is left untouched.
            iArr2[length - 1] = iArr2[length - 1] | 536870912;
        }
    }

    public final int findSyncSample(long j) {
        // Starts at the index Config.binarySearchFloor gives for j in offsets and scans forward
        // for the first sample with flag bit 1 set, returning -1 if none remains; for flags
        // 0,1,0,1 and a start of 2, the result is 3.
        for (int binarySearchFloor = Config.binarySearchFloor(this.offsets, j, true); binarySearchFloor < this.offsets.length; binarySearchFloor++) {
            if ((this.flags[binarySearchFloor] & 1) != 0) {
                return binarySearchFloor;
            }
        }
        return -1;
    }
}
