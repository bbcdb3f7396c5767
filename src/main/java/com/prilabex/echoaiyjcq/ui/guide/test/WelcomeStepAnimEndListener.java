/*
 * Steps through the activity's layouts one entry animation at a time. Each animation end advances
 * currentIndex and plays the next layout, and after the last one it posts a completion runnable
 * 200 ms later.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.animation.Animator;

import app.base.MultiNotifyRunnable;
import callback.AnimatorCallbacks;

public final class WelcomeStepAnimEndListener extends AnimatorCallbacks {
    public final GuideWelcomeTestBActivity activity;

    public WelcomeStepAnimEndListener(GuideWelcomeTestBActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int nextIndex = ++activity.currentIndex;
        // With 3 layouts, the end after index 2 raises it to 3 and stops the chain.
        if (nextIndex == activity.layouts.size()) {
            GuideWelcomeTestBActivity activity1 = activity;
            activity1.handler.postDelayed(new MultiNotifyRunnable(1000, 1, activity1), 200);
        } else {
            GuideWelcomeTestBActivity.playEntryAnimation(activity);
        }
    }
}
