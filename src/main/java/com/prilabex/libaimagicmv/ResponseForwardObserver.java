/*
 * Forwards each observed string to the fragment's main-thread handler, wrapped in a TaskRunnable
 * with 9 and this observer. The value is then handled on that handler's thread, not inside
 * onChanged.
 */
package com.prilabex.libaimagicmv;

import androidx.lifecycle.Observer;

import app.runner.TaskRunnable;

public final class ResponseForwardObserver implements Observer<String> {
    public final AiMagicMvFragment owner;

    public ResponseForwardObserver(AiMagicMvFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(String value) {
        // 交给主线程处理
        owner.mainHandler.post(new TaskRunnable(9, this, value));
    }
}
