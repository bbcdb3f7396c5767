package com.prilabex.baselib.net;

/**
 * A server reply {code, msg, result}, parsed by Gson; code 1 means success.
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
