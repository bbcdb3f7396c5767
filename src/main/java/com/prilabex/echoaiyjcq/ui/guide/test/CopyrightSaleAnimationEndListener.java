/*
 * When an Animator ends, stops and hides GuideCopyrightSaleFragment's progress view, then starts
 * its first printed line.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.animation.Animator;
import android.view.View;

import callback.AnimatorCallbacks;

public final class CopyrightSaleAnimationEndListener extends AnimatorCallbacks {

    public final GuideCopyrightSaleFragment fragment;

    public CopyrightSaleAnimationEndListener(GuideCopyrightSaleFragment fragment) {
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
