/*
 * When the fragment's animation ends, posts the follow-up work to the buttons layout's message
 * queue instead of running it inside the animator callback, so it runs after this callback
 * returns.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.animation.Animator;

import androidx.activity.d_2;

import callback.AnimatorCallbacks;

public final class GuideYesOrNoAnimEndListener extends AnimatorCallbacks {
    public final GuideYesOrNoFragment fragment;

    public GuideYesOrNoAnimEndListener(GuideYesOrNoFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.fragment.buttonsLayout.post(new d_2(23, this));
    }
}
