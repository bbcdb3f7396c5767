package com.prilabex.baselib.utils;

import com.prilabex.baselib.net.RequestCallback;

/**
 * An okhttp callback for fire-and-forget requests: the answer is not used.
 */
public final class EmptyRequestCallback2 extends RequestCallback {

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onFailed(String message) {
    }
}
