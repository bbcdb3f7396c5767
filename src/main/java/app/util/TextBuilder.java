package app.util;

import java.util.Collections;
import java.util.List;

/** Small list helpers. */
public final class TextBuilder {
    private TextBuilder() {
    }

    /** A read-only list of the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
