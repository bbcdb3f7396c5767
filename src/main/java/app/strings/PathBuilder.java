package app.strings;

/** Starts building a path from its first part. */
public final class PathBuilder {
    private PathBuilder() {
    }

    public static StringBuilder start(String first) {
        return new StringBuilder(first);
    }
}
