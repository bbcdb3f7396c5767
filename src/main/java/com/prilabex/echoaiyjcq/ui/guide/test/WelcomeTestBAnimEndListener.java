/*
 * When the intro Lottie animation ends, hides and cancels it and starts the first printer text at
 * an interval of 50. That text's completion continues the chained welcome printing.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.animation.Animator;

import callback.AnimatorCallbacks;

import com.prilabex.echoaiyjcq.databinding.ActivityGuideWelcomeTestBBinding;

public final class WelcomeTestBAnimEndListener extends AnimatorCallbacks {
    public final GuideWelcomeTestBActivity activity;

    public WelcomeTestBAnimEndListener(GuideWelcomeTestBActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((ActivityGuideWelcomeTestBBinding)this.activity.binding).lottieView.setVisibility(8);
        ((ActivityGuideWelcomeTestBBinding)this.activity.binding).lottieView.cancelAnimation();
        ((ActivityGuideWelcomeTestBBinding)this.activity.binding).editText4.setPrintTimeInterval(50);
        ((ActivityGuideWelcomeTestBBinding)this.activity.binding).editText4.setOnPrintCallback(new WelcomeTestPrintCallback(this.activity));
        ((ActivityGuideWelcomeTestBBinding)this.activity.binding).editText4.startPrinting();
    }
}
