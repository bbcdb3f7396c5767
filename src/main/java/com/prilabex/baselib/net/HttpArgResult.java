package com.prilabex.baselib.net;

/**
 * A server reply {code, msg, result} with args, a value the client attaches after parsing (a
 * position, a task id, a flag) so the observer knows which request the reply answers.
 */
public class HttpArgResult<T, A> extends HttpResult<T> {
    public A args;

    public A getArgs() {
        return args;
    }
}
