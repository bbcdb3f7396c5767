/*
 * When the forever goods animation ends, hides the gift container and binds the forever goods to
 * the guide goods view. The view's price then rolls up to the price plus 20 with a 1.5 s downward
 * scroll, and ForeverPriceAnimListener redraws it at the end. At the same time the guide goods
 * view scales up to 1.4x and back over 1.5 s, and a main-handler task is posted to run when the
 * scaling ends.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.activity.k_2;

import callback.AnimatorCallbacks;

import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.yy.mobile.rollingtextview.RollingTextView;

import app.pay2.DeviceHelper;
import com.yy.mobile.rollingtextview.strategy.Direction;

/**
 * vip支付页面动画监听器
 */
public final class VipPayForeverAnimEndListener extends AnimatorCallbacks {
    public final VipPayV2Activity activity;

    public VipPayForeverAnimEndListener(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        boolean isSubscribeMode = VipPayV2Activity.isSubscribeMode;
        GoodsEntity foreverGoods = activity.binding.aiBoxGoodsWidget.getForeverGoodsEntity();
        // The price is truncated to int once here and passed on, so ForeverPriceAnimListener
        // redraws the same price plus 20. For example, 39.5 gives 39 and the text "59".
        int imgUrlCent = (int) foreverGoods.price;
        activity.binding.containerGift.setVisibility(View.GONE);
        activity.binding.aiGuideGoods.bindGoods(foreverGoods);
        // 获取新的滚动TextView
        RollingTextView rollingView = activity.binding.aiGuideGoods.getRollingForeverPrice();
        // 设置动画时长和滚动动画效果（从下方翻入）
        rollingView.setAnimationDuration(1500L);
        rollingView.setCharStrategy(DeviceHelper.createSequence(Direction.SCROLL_DOWN));
        rollingView.addCharOrder(com.yy.mobile.rollingtextview.CharOrder.Number);
        rollingView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        // 动画结束后启动下一步
        rollingView.addAnimatorListener(new ForeverPriceAnimListener(activity, imgUrlCent));
        rollingView.setText(String.valueOf((int) foreverGoods.price + 20));
        // 定义一个缩放动画，放大再缩小
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(activity.binding.aiGuideGoods, "scaleX", 1f, 1.4f, 1.4f, 1f);
        // The values 1, 1.4, 1.4, 1 are evenly spaced keyframes, so within the 1.5 s the view
        // grows, holds at 1.4x, then returns to full size.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(activity.binding.aiGuideGoods, "scaleY", 1f, 1.4f, 1.4f, 1f);
        AnimatorSet scaleSet = new AnimatorSet();
        // Each playTogether call adds one animator with no ordering between them, so the X and Y
        // scaling start together as one set.
        scaleSet.playTogether(scaleXAnimator);
        scaleSet.playTogether(scaleYAnimator);
        scaleSet.setDuration(1500L);
        // The delay reads the set's own duration, so the posted task lines up with the end of
        // scaling. It is posted just before start().
        activity.mainHandler.postDelayed(new k_2(9, activity), scaleSet.getDuration());
        scaleSet.start();
    }
}
