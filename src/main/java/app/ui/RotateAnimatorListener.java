/*
 * When its animator ends, tilts the gift cover and then flies the imgAudioPlay view onto the price
 * background. The tilt is a 400 ms rotation by 10 degrees about the cover's bottom-right corner.
 * Its end listener builds a 500 ms set that moves and scales imgAudioPlay, and that set's end
 * hands over to ForeverPriceAnimListener2, which runs the price roll.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import callback.AnimationEndListener;
import callback.AnimatorCallbacks;
import com.prilabex.baselib.databinding.ActivityVipPayV2Binding;
import com.prilabex.baselib.ui.VipPayV2Activity;

public final class RotateAnimatorListener extends AnimatorCallbacks {

    public final VipPayV2Activity activity;

    public RotateAnimatorListener(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Animation animation2 = new RotateAnimation(0.0f, 10.0f, 1, 1.0f, 1, 1.0f);
        animation2.setDuration(400);
        // Fill-after keeps the cover tilted at 10 degrees after the rotation ends.
        animation2.setFillAfter(true);
        animation2.setAnimationListener(new AnimationEndListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                VipPayV2Activity pageActivity = RotateAnimatorListener.this.activity;
                boolean isSubscribeMode = VipPayV2Activity.isSubscribeMode;
                ActivityVipPayV2Binding binding = pageActivity.binding;
                View n = binding.imgPriceBg;
                // Translation starts from a fixed offset of -100, -337 and ends at imgPriceBg's x
                // and y as read when the tilt ends, so the target follows layout at that moment.
                ObjectAnimator s1 = ObjectAnimator.ofFloat(binding.imgAudioPlay, "translationX", -100.0f, n.getX());
                ObjectAnimator s2 = ObjectAnimator.ofFloat(pageActivity.binding.imgAudioPlay, "translationY", -337.0f, n.getY());
                ObjectAnimator a1 = ObjectAnimator.ofFloat(pageActivity.binding.imgAudioPlay, "scaleX", 0.0f, 1.0f);
                ObjectAnimator a2 = ObjectAnimator.ofFloat(pageActivity.binding.imgAudioPlay, "scaleY", 0.0f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(s1);
                animatorSet.playTogether(s2);
                animatorSet.playTogether(a1);
                animatorSet.playTogether(a2);
                animatorSet.setDuration(500);
                animatorSet.addListener(new ForeverPriceAnimListener2(pageActivity));
                // The view is made visible just before the set starts, and it grows from scale 0
                // to full size.
                pageActivity.binding.imgAudioPlay.setVisibility(View.VISIBLE);
                animatorSet.start();
            }
        });
        activity.binding.imgGiftCover.startAnimation(animation2);
    }
}
