package yc;

/** A continuation that can be wrapped by its context's interceptor (Kotlin's ContinuationImpl). */
public abstract class c_2 extends a_2 {
    private transient wc.d_2 intercepted;

    /** With no interceptor in the context, the continuation itself. */
    public wc.d_2 intercepted() {
        if (intercepted == null) {
            intercepted = this;
        }
        return intercepted;
    }
}
