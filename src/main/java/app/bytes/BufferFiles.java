/*
 * Copies the whole buffer, from index zero to its limit, into the file and flushes it to storage,
 * then leaves the position at zero.
 */
package app.bytes;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Writes a buffer's remaining bytes to a file (Glide's ByteBufferUtil.toFile). */
public final class BufferFiles {
    private BufferFiles() {
    }

    public static void write(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw");
             FileChannel channel = raf.getChannel()) {
            channel.write(buffer);
            // false forces only the file content to storage, not its metadata.
            channel.force(false);
        }
        buffer.position(0);
    }
}
