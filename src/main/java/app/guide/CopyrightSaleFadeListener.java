/*
 * When the animation it listens to ends, makes the subtitle visible and fades it from transparent
 * to opaque over 300 ms, so the subtitle appears after the earlier animation rather than alongside
 * it.
 */
package app.guide;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import callback.AnimationEndListener;

public final class CopyrightSaleFadeListener extends AnimationEndListener {
    public final CopyrightSaleGuideFragment fragment;

    public CopyrightSaleFadeListener(CopyrightSaleGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Animation secondAnimation = new AlphaAnimation(0, 1.0f);
        secondAnimation.setDuration(300);
        fragment.viewBinding.subtitleView.setVisibility(View.VISIBLE);
        fragment.viewBinding.subtitleView.startAnimation(secondAnimation);
    }
}
