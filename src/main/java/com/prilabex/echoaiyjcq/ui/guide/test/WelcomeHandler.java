/*
 * Main-looper handler that adds no message handling of its own and is used here to post delayed
 * runnables.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.os.Looper;
import android.os.Message;

public final class WelcomeHandler extends android.os.Handler {
    public WelcomeHandler(Looper mainLooper) {
        super(mainLooper);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
