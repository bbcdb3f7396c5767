// Stand-in for a piece of the Alipay SDK (served by no registry here) that the pay code names.
package l4;

/** Results of a pay call, by code; 6001 is the payer cancelling (see PayManager). */
public enum b_2 {
    CANCELED(6001, "cancelled");

    private final int code;
    private final String memo;

    b_2(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    /** The status with this code; an unknown code counts as CANCELED, that is, not paid. */
    public static b_2 a(int code) {
        for (b_2 status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return CANCELED;
    }

    public String b() {
        return memo;
    }

    public int c() {
        return code;
    }
}
