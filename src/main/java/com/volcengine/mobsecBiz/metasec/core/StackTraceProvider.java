/*
 * Answers a native query with the stack trace of the last error held in ErrorHolder, formatted by
 * Arrays.toString as bracketed, comma-separated frames, or with an empty string when no error is
 * held.
 */
package com.volcengine.mobsecBiz.metasec.core;

import java.util.Arrays;

import ms.bz.bd.common.ErrorHolder;
import ms.bz.bd.common.HandlerRegistry;

final class StackTraceProvider extends HandlerRegistry.Handler {
    public StackTraceProvider() {
    }

    @Override
    public final Object handle(long widgetId, String methodName, Object input) {
        Throwable cause = ErrorHolder.getInstance().getLastError();
        if (cause != null) {
            return Arrays.toString(cause.getStackTrace());
        }
        return "";
    }
}
