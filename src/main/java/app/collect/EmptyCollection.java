package app.collect;

import java.util.Collections;
import java.util.List;

/** The shared empty list (Kotlin's EmptyList). */
public final class EmptyCollection {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyCollection() {
    }
}
