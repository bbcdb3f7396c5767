package app.collect;

import java.util.ArrayList;
import java.util.List;

/** List helpers (Kotlin's collection functions). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the first count elements, or of all when there are fewer. */
    public static List take(List list, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        return new ArrayList(list.subList(0, Math.min(count, list.size())));
    }
}
