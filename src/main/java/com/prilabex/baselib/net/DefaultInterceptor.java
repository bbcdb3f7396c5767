package com.prilabex.baselib.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the app's User-Agent header (DataService.addUserAgentHeader) to every request.
 */
public final class DefaultInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(DataService.Companion.addUserAgentHeader(chain.request()));
    }
}
