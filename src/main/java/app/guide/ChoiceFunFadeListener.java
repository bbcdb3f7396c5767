/*
 * Chains three steps for the choice fragment, each started by the previous animation's end. When
 * the header fade ends, the subtitle fades in over 300 ms. When that ends, the bottom layout fades
 * in over 1500 ms and keeps its final state. When that ends, a DelayedRunnable built with 18 and
 * the innermost listener is handed to the activity's runOnUiThread.
 */
package app.guide;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import callback.AnimationEndListener;
import tasks.DelayedRunnable;

public final class ChoiceFunFadeListener extends AnimationEndListener {

    public final GuideChoiceFunFragment fragment;

    public ChoiceFunFadeListener(GuideChoiceFunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Animation fadeAnimation = new AlphaAnimation(0.0F, 1.0F);
        fadeAnimation.setDuration(300L);
        fadeAnimation.setAnimationListener(
                new AnimationEndListener() {
                    @Override
                    public final void onAnimationEnd(Animation animation) {
                        Animation animation2 = new AlphaAnimation(0.0F, 1.0F);
                        animation2.setDuration(1500L);
                        // Fill-after keeps the bottom layout fully opaque after the animation
                        // ends, instead of snapping back to its pre-animation state.
                        animation2.setFillAfter(true);
                        animation2.setAnimationListener(
                                new AnimationEndListener() {
                                    @Override
                                    public final void onAnimationEnd(Animation anim) {
                                        // The runnable receives this innermost listener, not the
                                        // fragment.
                                        fragment.fragmentActivity.runOnUiThread(new DelayedRunnable(
                                                18, this
                                        ));
                                    }
                                }
                        );
                        fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                        fragment.binding.bottomLayout.startAnimation(animation2);
                    }
                }
        );
        fragment.binding.subtitleView.setVisibility(View.VISIBLE);
        fragment.binding.subtitleView.startAnimation(fadeAnimation);
    }
}
