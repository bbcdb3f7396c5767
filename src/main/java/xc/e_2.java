package xc;

/** A suspend function with a receiver started in a given context (Kotlin's createCoroutineUnintercepted). */
public final class e_2 implements wc.d_2 {
    public final wc.d_2 completion;
    public final wc.f_2 context;
    public final kotlin.jvm.functions.Function2 block;
    public final Object receiver;

    public e_2(wc.d_2 completion, wc.f_2 context, kotlin.jvm.functions.Function2 block, Object receiver) {
        this.completion = completion;
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public wc.f_2 getContext() {
        return context;
    }
}
