package xc;

/** A suspend function of no argument started in the empty context (Kotlin's createCoroutineUnintercepted). */
public final class b_2 implements wc.d_2 {
    public final wc.d_2 completion;
    public final kotlin.jvm.functions.Function1 block;

    public b_2(wc.d_2 completion, kotlin.jvm.functions.Function1 block) {
        this.completion = completion;
        this.block = block;
    }

    @Override
    public wc.f_2 getContext() {
        return wc.g_2.a;
    }
}
