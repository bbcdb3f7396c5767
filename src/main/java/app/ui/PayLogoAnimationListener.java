/*
 * Chains the pay screen's intro animations. When the animator it listens to ends, the gift cover
 * tilts. When the tilt ends, the price container flies and grows into place. The end of that last
 * step is handed to VipPayAnimEndListener. All views are reached through the activity's binding.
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

import com.prilabex.baselib.databinding.ActivityVipPayBinding;
import com.prilabex.baselib.ui.VipPayActivity;

public final class PayLogoAnimationListener extends AnimatorCallbacks {
    public final VipPayActivity activity;

    public PayLogoAnimationListener(VipPayActivity vipPayActivity) {
        this.activity = vipPayActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Pivot type 1 is relative to the view itself, so the 10-degree tilt turns around the
        // cover's bottom-right corner at (1.0, 1.0).
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 10.0f, 1, 1.0f, 1, 1.0f);
        rotateAnimation.setDuration(400L);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                VipPayActivity vipPayActivity = PayLogoAnimationListener.this.activity;
                int pageFrom = VipPayActivity.DEFAULT_PAGE_FROM;
                ActivityVipPayBinding binding = (ActivityVipPayBinding) vipPayActivity.binding;
                View priceBg = binding.imgPriceBg;
                // Translation runs from fixed offsets (-100, -337) to the price background's
                // current x and y, so imgPriceBg must already be laid out for the end point to be
                // right.
                ObjectAnimator translateX = ObjectAnimator.ofFloat(binding.containerPrice, "translationX", -100.0f, priceBg.getX());
                ObjectAnimator translateY = ObjectAnimator.ofFloat(((ActivityVipPayBinding) vipPayActivity.binding).containerPrice, "translationY", -337.0f, priceBg.getY());
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(((ActivityVipPayBinding) vipPayActivity.binding).containerPrice, "scaleX", 0.0f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(((ActivityVipPayBinding) vipPayActivity.binding).containerPrice, "scaleY", 0.0f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(translateX);
                animatorSet.playTogether(translateY);
                animatorSet.playTogether(scaleX);
                animatorSet.playTogether(scaleY);
                animatorSet.setDuration(500L);
                animatorSet.addListener(new VipPayAnimEndListener(vipPayActivity));
                ((ActivityVipPayBinding) vipPayActivity.binding).containerPrice.setVisibility(0);
                animatorSet.start();
            }
        });
        ((ActivityVipPayBinding) this.activity.binding).imgGiftCover.startAnimation(rotateAnimation);
    }
}
