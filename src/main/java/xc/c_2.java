package xc;

/** A suspend function of no argument started in a given context (Kotlin's createCoroutineUnintercepted). */
public final class c_2 implements wc.d_2 {
    public final wc.d_2 completion;
    public final wc.f_2 context;
    public final kotlin.jvm.functions.Function1 block;

    public c_2(wc.d_2 completion, wc.f_2 context, kotlin.jvm.functions.Function1 block) {
        this.completion = completion;
        this.context = context;
        this.block = block;
    }

    @Override
    public wc.f_2 getContext() {
        return context;
    }
}
