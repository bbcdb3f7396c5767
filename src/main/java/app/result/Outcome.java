package app.result;

/** The result of a call that may have failed (Kotlin's Result). */
public final class Outcome {
    private Outcome() {
    }

    /** A failed result and its exception. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
