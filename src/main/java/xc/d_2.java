package xc;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * A suspend function with a receiver started in the empty context: Kotlin's createCoroutineUnintercepted
 * makes this continuation as an anonymous class, which has no name to use.
 */
public final class d_2 extends RestrictedContinuationImpl {
    public final Function2 block;
    public final Object receiver;
    public final Continuation completion;
    private int label;

    public d_2(Function2 block, Object receiver, Continuation completion) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
        this.completion = completion;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
