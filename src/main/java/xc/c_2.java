package xc;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * A suspend function of no argument started in a given context: Kotlin's createCoroutineUnintercepted
 * makes this continuation as an anonymous class, which has no name to use.
 */
public final class c_2 extends ContinuationImpl {
    public final Continuation completion;
    public final CoroutineContext context;
    public final Function1 block;
    private int label;

    public c_2(Continuation completion, CoroutineContext context, Function1 block) {
        super(completion, context);
        this.completion = completion;
        this.context = context;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return block.invoke(this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
