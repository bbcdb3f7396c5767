package serialization.support;

/**
 * Builds a single array of type T from a chain of chunks.
 *
 * @param <T> the type of array that this buffer operates on
 */
public abstract class ChunkedBuffer<T> {
    public Chunk<T> lastChunk;
    public Chunk<T> firstChunk;
    public int totalLength;
    public T reusableBuffer;

    public static final class Chunk<T> {
        public Chunk<T> next;
        /**
         * The length is stored apart from data because the array may be longer than the part that
         * was filled.
         */
        public final int length;
        public final T data;

        public Chunk(final int length, final Object data) {
            this.data = (T) data;
            this.length = length;
        }
    }

    /**
     * Append a chunk to the buffer and return a new buffer for the next chunk, twice the chunk's length
     * below 16k entries and 25% longer from there on.
     *
     * @param previousChunkLength the length of the previous chunk
     * @param previousChunkData the data of the previous chunk
     * @return a new buffer for the next chunk
     */
    public final Object appendChunk(final int previousChunkLength, final Object previousChunkData) {
        final Chunk<T> next = new Chunk<T>(previousChunkLength, previousChunkData);
        if (firstChunk == null) {
            lastChunk = next;
            firstChunk = next;
        } else {
            if (lastChunk.next != null) {
                throw new IllegalStateException();
            }
            lastChunk.next = next;
            lastChunk = next;
        }
        totalLength += previousChunkLength;
        final int alloc;
        if (previousChunkLength < 16384) { // double if < 16k
            alloc = previousChunkLength + previousChunkLength;
        } else {
            // Unlike ChunkedArrayBuilder, growth never stops: 300000 gives 375000.
            alloc = previousChunkLength + (previousChunkLength >> 2); // grow by 25%
        }
        return createBuffer(alloc);
    }

    /**
     * Copies only each chunk's recorded length and leaves the chain in place; reuseOrCreate is
     * what clears it.
     */
    public final Object completeBuffer(final int lastChunkLength, final Object lastChunk) {
        final int fullSize = totalLength + lastChunkLength;
        final T ret = createBuffer(fullSize);
        Chunk<T> curr = firstChunk;
        int offset = 0;
        Chunk<T> next;
        while (curr != null) {
            next = curr.next;
            System.arraycopy(curr.data, 0, ret, offset, curr.length);
            offset += curr.length;
            curr = next;
        }
        System.arraycopy(lastChunk, 0, ret, offset, lastChunkLength);
        offset += lastChunkLength;
        // Catches a totalLength that disagrees with the recorded chunk lengths.
        if (offset != fullSize) {
            throw new IllegalStateException("Should have gotten " + fullSize + " entries, got " + offset);
        }
        return ret;
    }

    /**
     * Clears the chain and hands back the last chunk's data as the next buffer, or a new 12-entry
     * buffer when none was ever kept.
     */
    public final T reuseOrCreate() {
        if (lastChunk != null) {
            reusableBuffer = lastChunk.data;
        }
        lastChunk = null;
        firstChunk = null;
        totalLength = 0;
        final T buffer = reusableBuffer;
        return buffer == null ? createBuffer(12) : buffer;
    }

    /**
     * Create and return a new buffer of the given size.
     *
     * @param size the size to create
     * @return the new array
     */
    public abstract T createBuffer(final int size);
}
