package check;

import java.util.Objects;

/**
 * The null check the code names check.ContextHelper (Objects.requireNonNull).
 */
public final class ContextHelper {

    public static Object requireNonNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
