/*
 * When the fragment's animator ends, stops and hides its animation view and then starts typing the
 * input text, so the text begins only after the animation is gone.
 */
package app.guide;

import android.animation.Animator;
import android.view.View;

import callback.AnimatorCallbacks;

public final class MusicStyleAnimatorEndListener extends AnimatorCallbacks {

    public final GuideMusicStyleFragment fragment;

    public MusicStyleAnimatorEndListener(GuideMusicStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {

        this.fragment.viewBinding.animationView.cancelAnimation();
        this.fragment.viewBinding.animationView.setVisibility(View.GONE);
        this.fragment.viewBinding.inputText.startPrinting();


    }
}
