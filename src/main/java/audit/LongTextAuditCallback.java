package audit;

/**
 * Told the result of a text audit (LongTextAuditResponseCallback): the risk words found
 * (comma-separated, or null), whether the text failed the audit, and a ResultCode code.
 */
public interface LongTextAuditCallback {
    void reportStatus(String riskWords, boolean checking, int code);
}
