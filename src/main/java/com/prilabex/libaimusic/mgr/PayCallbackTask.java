/*
 * Forwards a payment result code together with the entity's body and payType to a ResultListener
 * when run; the entity must be non-null.
 */
package com.prilabex.libaimusic.mgr;

import app.listener.ResultListener;

import com.prilabex.baselib.entities.Entity;

public final class PayCallbackTask implements Runnable {
    public final Entity entity;
    public final ResultListener listener;
    public final int code;

    public PayCallbackTask(ResultListener listener, int code, Entity entity) {
        this.listener = listener;
        this.code = code;
        this.entity = entity;
    }

    @Override
    public void run() {
        listener.onPairResult(code, entity.body, entity.payType);
    }
}
