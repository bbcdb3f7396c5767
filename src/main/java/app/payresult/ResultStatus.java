package app.payresult;

/** Results of a pay call, by code; 6001 is the payer cancelling (see PayManager). */
public enum ResultStatus {
    CANCELED(6001, "cancelled");

    private final int code;
    private final String memo;

    ResultStatus(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    /** The status with this code; an unknown code counts as CANCELED, that is, not paid. */
    public static ResultStatus fromCode(int code) {
        for (ResultStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return CANCELED;
    }

    public int getCode() {
        return code;
    }

    public String getMemo() {
        return memo;
    }
}
