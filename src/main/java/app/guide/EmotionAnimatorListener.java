/*
 * When the animator it listens to ends, stops and hides the fragment's animation view and then
 * starts the printer text. Typing starts only after the animation is gone.
 */
package app.guide;

import android.animation.Animator;
import android.view.View;

import callback.AnimatorCallbacks;

public final class EmotionAnimatorListener extends AnimatorCallbacks {
    public final EmotionGuideFragment fragment;

    public EmotionAnimatorListener(EmotionGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        fragment.viewBinding.animationView.cancelAnimation();
        fragment.viewBinding.animationView.setVisibility(View.GONE);
        fragment.viewBinding.printerText.startPrinting();
    }
}
