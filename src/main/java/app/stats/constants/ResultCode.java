package app.stats.constants;

/** The outcome of a content check, as reported to its callback. */
public enum ResultCode {
    Success(1),
    Failure(0),
    NetworkError(-1);

    public final int code;

    ResultCode(int code) {
        this.code = code;
    }
}
