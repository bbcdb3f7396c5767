package app.player.buffer;

/** A buffer a sample is read into; flags 4 marks the end of the stream (media3's DecoderInputBuffer). */
public class SampleBuffer {
    public int flags;
}
