package app.encoder;

/** Options of writing data to a file (Glide's Options). */
public class EncodeOptions {
}
