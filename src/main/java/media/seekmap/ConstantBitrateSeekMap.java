/*
 * Seeker for constant-bitrate audio. It takes the bitrate and frame size from a parsed frame
 * header and maps byte positions to time linearly.
 */
package media.seekmap;

import media.extractor.AudioHeaderUtil;
import media.extractor.BitrateSeekMap;

public final class ConstantBitrateSeekMap extends BitrateSeekMap implements Seeker {
    public ConstantBitrateSeekMap(final long n, final long n2, final AudioHeaderUtil.Header header, final boolean b) {
        super(header.bitrate, header.frameSize, n, n2, b);
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final long getTimeUs(final long n) {
        // Bytes past the first frame times 8 gives bits, which are scaled to microseconds over the
        // bitrate. For example, 16000 bytes at 128000 gives 1000000 us, and positions before the
        // first frame clamp to 0.
        return Math.max(0L, n - this.firstFramePosition) * 8L * 1000000L / this.bitrate;
    }
}
