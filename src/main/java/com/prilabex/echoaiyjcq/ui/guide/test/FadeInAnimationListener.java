/*
 * Chains a second fade in GuideAutoVideoFragment2: when the title's fade ends, the action view
 * fades in over 300 ms.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import callback.AnimationEndListener;

public final class FadeInAnimationListener extends AnimationEndListener {

    public final GuideAutoVideoFragment2 fragment;

    public FadeInAnimationListener(GuideAutoVideoFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation2.setDuration(300);
        // The view is made visible before the fade starts, so it is drawn from alpha 0 up to 1.
        fragment.viewBinding.actionView.setVisibility(View.VISIBLE);
        fragment.viewBinding.actionView.startAnimation(alphaAnimation2);
    }
}
