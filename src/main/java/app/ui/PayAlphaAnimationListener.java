/*
 * Fades the pay screen's imgLight view from full opacity to transparent over 300 ms each time the
 * animation it listens to repeats, keeping it faded afterwards.
 */
package app.ui;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import callback.AnimationEndListener;

import com.prilabex.baselib.databinding.ActivityVipPayBinding;
import com.prilabex.baselib.ui.VipPayActivity;

public final class PayAlphaAnimationListener extends AnimationEndListener {
    public final VipPayActivity activity;

    public PayAlphaAnimationListener(VipPayActivity vipPayActivity) {
        this.activity = vipPayActivity;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Every repeat starts a fresh fade at alpha 1.0, so the light reappears before fading
        // again.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setFillAfter(true);
        ((ActivityVipPayBinding) this.activity.binding).imgLight.startAnimation(alphaAnimation);
    }
}
