package util;

/**
 * The StringBuilder helper the code names util.TextBuilder: begin(x) starts a builder with x.
 */
public final class TextBuilder {

    public static StringBuilder begin(Object start) {
        return new StringBuilder(String.valueOf(start));
    }
}
