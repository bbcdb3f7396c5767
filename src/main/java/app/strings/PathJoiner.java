package app.strings;

/** Appends a separator and a part to a path being built and returns the path. */
public final class PathJoiner {
    private PathJoiner() {
    }

    public static String join(StringBuilder path, String separator, String part) {
        return path.append(separator).append(part).toString();
    }
}
