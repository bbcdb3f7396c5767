/*
 * Dispatches on actionId when run: 0 fetches a token on an AiTokenManager, 1 starts the typing
 * animation on a GuideWelcomeActivity's text field, and any other value scrolls a
 * BeltaRaSelfSaleView's list to a position. The one int argument is read as whatever that case
 * needs: an error value, a text index or a list position. The target must have the type the chosen
 * case casts to, or run throws ClassCastException.
 */
package com.prilabex.baselib.mgr;

import android.util.Log;

import app.guide.WelcomeTypingCallback;

import com.prilabex.echoaiyjcq.databinding.ActivityGuideWelcomeBinding;
import com.prilabex.echoaiyjcq.ui.guide.GuideWelcomeActivity;
import com.prilabex.echoaiyjcq.ui.sale.BeltaRaSelfSaleView;

public final class DeferredActionTask implements Runnable {
    public final int actionId;
    public final Object target;
    public final int value;

    /**
     * Parameter order is not field order: value comes first, then actionId, then target, so
     * swapping the two ints silently picks another case.
     */
    public DeferredActionTask(int value, int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {

        switch (actionId) {
            case 0: { // AiTokenManager.refreshTokenOnAppEnter
                AiTokenManager manager = (AiTokenManager) target;
                int err = value;
                // Holding manager.lock keeps this fetch from overlapping other code that
                // synchronizes on the same lock.
                synchronized (manager.lock) {
                    try {
                        manager.fetchToken(err);
                    } catch (Exception e) {
                        // Failures are logged and swallowed, so nothing reaches whoever posted
                        // this task.
                        Log.e("AiTokenManager", "refreshTokenOnAppEnter failed: " + e.getMessage(), e);
                    }
                }
                break;
            }
            case 1: {
                GuideWelcomeActivity activity = (GuideWelcomeActivity) target;
                int index = value;
                ((ActivityGuideWelcomeBinding) activity.binding).editText1
                        .setOnPrintCallback(new WelcomeTypingCallback(activity, index));
                ((ActivityGuideWelcomeBinding) activity.binding).editText1.startPrint();
                break;
            }
            // Any actionId other than 0 or 1 lands here, so target must then be an
            // BeltaRaSelfSaleView.
            default: { // BeltaRaSelfSaleView.scrollToPosition
                BeltaRaSelfSaleView view = (BeltaRaSelfSaleView) target;
                int position = value;
                view.recyclerView.scrollToPosition(position);
                break;
            }
        }
    }
}
