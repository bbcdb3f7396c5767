package app.encoder;

import java.io.File;

/** Writes data to a file (Glide's Encoder). */
public interface DataEncoder {
    boolean writeBuffer(Object data, File file, EncodeOptions options);
}
