/*
 * When the attached animation ends, sets the activity's isAnimationSkipped flag to true and then
 * starts the VIP page's pulse animation.
 */
package app.ui;

import android.animation.Animator;

import callback.AnimatorCallbacks;

import com.prilabex.baselib.ui.VipPayV2Activity;

/**
 * vip支付页面动画监听器
 */
public final class VipPayAnimDoneListener extends AnimatorCallbacks {
    public final VipPayV2Activity activity;

    public VipPayAnimDoneListener(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.isAnimationSkipped = true;
        activity.startPulseAnimation();
    }
}
