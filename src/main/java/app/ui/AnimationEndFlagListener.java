/*
 * When the animator it listens to ends, marks the pay page as leaving by setting isLeaving, then
 * starts the pay button pulse.
 */
package app.ui;

import android.animation.Animator;

import callback.AnimatorCallbacks;
import com.prilabex.baselib.ui.VipPayActivity;

/**
 * 动画结束后置位 isLeaving 并启动支付按钮动画。
 */
public final class AnimationEndFlagListener extends AnimatorCallbacks {

    public final VipPayActivity activity;

    public AnimationEndFlagListener(VipPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.activity.isLeaving = true;
        this.activity.playPayButtonPulse();
    }
}
