package xc;

/** A suspend function with a receiver started in the empty context (Kotlin's createCoroutineUnintercepted). */
public final class d_2 implements wc.d_2 {
    public final kotlin.jvm.functions.Function2 block;
    public final Object receiver;
    public final wc.d_2 completion;

    public d_2(kotlin.jvm.functions.Function2 block, Object receiver, wc.d_2 completion) {
        this.block = block;
        this.receiver = receiver;
        this.completion = completion;
    }

    @Override
    public wc.f_2 getContext() {
        return wc.g_2.a;
    }
}
