// Stand-in for a piece of the Alipay SDK (served by no registry here) that the pay code names.
package q4;

/** The pay SDK's settings: whether its log lines are formatted. */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 j() {
        return INSTANCE;
    }

    /** Formatted log lines are off. */
    public boolean h(Object context) {
        return false;
    }
}
