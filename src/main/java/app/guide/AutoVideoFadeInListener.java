/*
 * Once the header fade ends, the guide video fragment's subtitle is shown and faded from fully
 * transparent to opaque over 300 ms.
 */
package app.guide;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import callback.AnimationEndListener;

public final class AutoVideoFadeInListener extends AnimationEndListener {

    public final GuideAutoVideoFragment fragment;

    public AutoVideoFadeInListener(GuideAutoVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(300L);
        // The view is made visible before the animation starts, so the fade is actually drawn.
        this.fragment.binding.subtitleView.setVisibility(View.VISIBLE);
        this.fragment.binding.subtitleView.startAnimation(fadeIn);
    }
}
