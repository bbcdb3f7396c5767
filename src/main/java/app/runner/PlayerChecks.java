package app.runner;

import androidx.media3.common.util.Assertions;

/**
 * The player's argument and state checks: media3's Assertions under the name the callers use.
 */
public final class PlayerChecks {

    private PlayerChecks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
