package common;

/**
 * The StringBuilder helper the code names common.TextBuilder: create(x) starts a builder with x.
 */
public final class TextBuilder {

    public static StringBuilder create(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder newBuilder(Object start) {
        return create(start);
    }
}
