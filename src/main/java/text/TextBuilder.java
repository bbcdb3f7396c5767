package text;

/**
 * The StringBuilder helper the code names text.TextBuilder: of(x) starts a builder with x.
 */
public final class TextBuilder {

    public static StringBuilder of(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    /** of under the name some callers use. */
    public static StringBuilder begin(Object start) {
        return of(start);
    }
}
