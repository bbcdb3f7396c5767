/*
 * Handler bound to a given looper whose handleMessage only calls the base version;
 * GuideWelcomeActivity posts delayed tasks through it.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class UiHandler extends Handler {
    public UiHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
