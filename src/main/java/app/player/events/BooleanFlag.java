/*
 * Immutable holder of one boolean, with a shared DISABLED instance and value equality: two
 * instances are equal only when both are exactly BooleanFlag and carry the same flag.
 */
package app.player.events;

public final class BooleanFlag {
    public static final BooleanFlag DISABLED;

    static {
        DISABLED = new BooleanFlag(false);
    }

    public final boolean enabled;

    public BooleanFlag(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return true;
        }
        Class<?> class1;
        if (o == null) {
            class1 = null;
        } else {
            class1 = o.getClass();
        }
        // The class is compared exactly, so subclasses never match, and a null argument yields a
        // null class and fails here too.
        if (BooleanFlag.class != class1) {
            return false;
        }
        final BooleanFlag booleanFlag = (BooleanFlag) o;
        return this.enabled == booleanFlag.enabled && b;
    }

    @Override
    public final int hashCode() {
        boolean b = this.enabled;
        int n;
        // true hashes to 0 and false to 1, which agrees with equals because equal flags give equal
        // codes.
        if (b) {
            n = 0;
        } else {
            n = 1;
        }
        return n;
    }
}
