package functions

import runtime.FunctionBase

/** A function that takes 0 arguments. */
public interface Function0<out R> : FunctionBase<R> {
    /** Invokes the function. */
    public operator fun invoke(): R
}
