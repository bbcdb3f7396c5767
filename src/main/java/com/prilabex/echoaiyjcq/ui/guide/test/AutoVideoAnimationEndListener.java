/*
 * When an Animator ends, stops and hides GuideAutoVideoFragment2's progress view, then starts its
 * first printed line.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.animation.Animator;
import android.view.View;

import callback.AnimatorCallbacks;

public final class AutoVideoAnimationEndListener extends AnimatorCallbacks {

    public final GuideAutoVideoFragment2 fragment;

    public AutoVideoAnimationEndListener(GuideAutoVideoFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        fragment.viewBinding.progressView.cancelAnimation();
        fragment.viewBinding.progressView.setVisibility(View.GONE);
        // Starting this line sets off the print chain that initView wired up.
        fragment.viewBinding.firstPrinterText.startPrinting();
    }
}
