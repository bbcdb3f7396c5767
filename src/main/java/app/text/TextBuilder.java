package app.text;

/** Starts a text built from parts. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder of(String first) {
        return new StringBuilder(first);
    }
}
