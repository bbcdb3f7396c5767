package yc;

/** A compiled suspend function that can make its own continuation (Kotlin's BaseContinuationImpl). */
public abstract class a_2 implements wc.d_2 {
    public wc.d_2 create(Object receiver, wc.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?, Continuation) has not been overridden");
    }

    public wc.d_2 create(wc.d_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
