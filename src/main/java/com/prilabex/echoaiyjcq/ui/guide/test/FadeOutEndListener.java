/*
 * When the animation it listens to ends, it stops and hides the fragment's Lottie view and starts
 * printing the first text. In GuideAutoVideoFragment, that first print sets off the chained
 * printing of the later texts.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.animation.Animator;
import android.view.View;

import com.prilabex.echoaiyjcq.databinding.FragmentGuideAutoVideo1v1Binding;

import callback.AnimatorCallbacks;

public  final class FadeOutEndListener extends AnimatorCallbacks {
    public final GuideAutoVideoFragment fragment;

    /**
     * Keeps the fragment rather than its binding, so the binding is read only when the animation
     * ends.
     */
    public FadeOutEndListener(GuideAutoVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // 执行最后的收尾操作
        ((FragmentGuideAutoVideo1v1Binding) fragment.viewBinding).lottieView.cancelAnimation();
        ((FragmentGuideAutoVideo1v1Binding) fragment.viewBinding).lottieView.setVisibility(View.GONE);
        ((FragmentGuideAutoVideo1v1Binding) fragment.viewBinding).firstPrintText.startPrinting();
    }
}
