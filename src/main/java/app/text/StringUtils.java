package app.text;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** text with every oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
