/*
 * Each time the watched animation repeats, fades the imgLight view from fully opaque to
 * transparent.
 */
package app.ui;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import callback.AnimationEndListener;
import com.prilabex.baselib.ui.VipPayV2Activity;

public final class FadeRepeatListener extends AnimationEndListener {

    public final VipPayV2Activity activity;

    public FadeRepeatListener(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
        animation2.setDuration(300);
        // Fill-after keeps the view at alpha 0 once the 300 ms fade ends, instead of snapping back
        // to opaque.
        animation2.setFillAfter(true);
        this.activity.binding.imgLight.startAnimation(animation2);
    }
}
