package xc;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * A suspend function of no argument started in the empty context: Kotlin's createCoroutineUnintercepted
 * makes this continuation as an anonymous class, which has no name to use.
 */
public final class b_2 extends RestrictedContinuationImpl {
    public final Continuation completion;
    public final Function1 block;
    private int label;

    public b_2(Continuation completion, Function1 block) {
        super(completion);
        this.completion = completion;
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
