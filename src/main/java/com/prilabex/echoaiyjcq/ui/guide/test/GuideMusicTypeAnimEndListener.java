/*
 * When the fragment's intro animation ends, stops and hides its animation view and only then
 * starts the first printer text, so the typing begins after the animation has been removed from
 * view.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.animation.Animator;

import callback.AnimatorCallbacks;

import com.prilabex.echoaiyjcq.databinding.FragmentGuideMusicTypeBinding;

public final class GuideMusicTypeAnimEndListener extends AnimatorCallbacks {
    public final GuideMusicTypeFragment fragment;

    public GuideMusicTypeAnimEndListener(GuideMusicTypeFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((FragmentGuideMusicTypeBinding)this.fragment.viewBinding).animationView.cancelAnimation();
        ((FragmentGuideMusicTypeBinding)this.fragment.viewBinding).animationView.setVisibility(8);
        this.fragment.firstPrinterText.startPrinting();
    }
}
