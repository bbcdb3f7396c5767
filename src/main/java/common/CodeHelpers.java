package common;

/**
 * The StringBuilder helpers the code names common.CodeHelpers.
 */
public final class CodeHelpers {

    public static StringBuilder newBuilder(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    /**
     * first, then second, then third, in one builder.
     */
    public static StringBuilder joinToBuilder(Object first, Object second, Object third) {
        return new StringBuilder(String.valueOf(first)).append(second).append(third);
    }
}
