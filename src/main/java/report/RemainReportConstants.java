package report;

/**
 * Holds the listener type of the report requests: told a failed request's code and message, or the
 * report's answer.
 */
public final class RemainReportConstants {

    public interface ReportListener {
        void onRequestError(int code, String message);

        void onReport(String report);
    }
}
