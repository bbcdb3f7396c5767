/*
 * Collects Object arrays as a linked chain of filled chunks and joins them into one typed array at
 * the end. appendChunk links a filled array and returns a new, empty one to fill next.
 * completeAsArray takes the partly filled last array and its entry count. reset runs inside
 * completeAsArray and both buffer getters; it drops the chain but keeps the last chunk's array as
 * reusableBuffer.
 */
package serialization.support;

import java.lang.reflect.Array;

import com.fasterxml.jackson.databind.util.LinkedNode;

public final class ChunkedArrayBuilder {
    public LinkedNode<Object[]> lastChunk;
    public LinkedNode<Object[]> firstChunk;
    public int totalLength;
    public Object[] reusableBuffer;

    public final void reset() {
        if (lastChunk != null) {
            reusableBuffer = lastChunk.value();
        }
        lastChunk = null;
        firstChunk = null;
        totalLength = 0;
    }

    public final Object[] appendChunk(final Object[] chunk) {
        final LinkedNode<Object[]> next = new LinkedNode<>(chunk, null);
        if (firstChunk == null) {
            lastChunk = next;
            firstChunk = next;
        } else {
            // This enforces the rule that lastChunk is always the end of the chain.
            if (lastChunk.next() != null) {
                throw new IllegalStateException();
            }
            lastChunk.linkNext(next);
            lastChunk = next;
        }
        final int len = chunk.length;
        totalLength += len;
        // Example: a 1000-entry chunk yields 2000 slots, 20000 yields 25000, and 300000 or more
        // yields an array of equal size; a zero-length chunk yields an empty array.
        final int alloc;
        if (len < 16384) { // double if < 16k
            alloc = len + len;
        } else if (len < 262144) { // grow by 25% if < 256k
            alloc = len + (len >> 2);
        } else {
            alloc = len;
        }
        return new Object[alloc];
    }

    public final Object[] completeAsArray(final Class<?> cl, final int lastChunkLength, final Object[] lastChunk) {
        // Example: chunks of 12 and 24 plus 5 entries in the last array give a 41-element array of
        // component type cl.
        final int fullSize = totalLength + lastChunkLength;
        final Object[] ret = (Object[]) Array.newInstance(cl, fullSize);
        copyChunksInto(lastChunk, fullSize, lastChunkLength, ret);
        reset();
        return ret;
    }

    public final Object[] getReusableBuffer() {
        reset();
        Object[] buffer = reusableBuffer;
        if (buffer == null) {
            buffer = new Object[12];
            reusableBuffer = buffer;
        }
        return buffer;
    }

    public final Object[] copyToReusableBuffer(final int length, final Object[] ret) {
        reset();
        Object[] buffer = reusableBuffer;
        // The buffer grows to at least 12 slots, and only when the kept buffer is missing or
        // shorter than length.
        if (buffer == null || buffer.length < length) {
            buffer = new Object[Math.max(12, length)];
            reusableBuffer = buffer;
        }
        System.arraycopy(ret, 0, reusableBuffer, 0, length);
        return reusableBuffer;
    }

    public final void copyChunksInto(final Object[] lastChunk, final int fullSize, final int lastChunkLength,
            final Object ret) {
        LinkedNode<Object[]> curr = firstChunk;
        int offset = 0;
        while (curr != null) {
            final Object[] arr = curr.value();
            final int len = arr.length;
            // Each chunk is copied at its full array length, so fullSize must equal totalLength
            // plus lastChunkLength or the check below throws.
            System.arraycopy(arr, 0, ret, offset, len);
            offset += len;
            curr = curr.next();
        }
        System.arraycopy(lastChunk, 0, ret, offset, lastChunkLength);
        offset += lastChunkLength;
        if (offset != fullSize) {
            throw new IllegalStateException("Should have gotten " + fullSize + " entries, got " + offset);
        }
    }
}
