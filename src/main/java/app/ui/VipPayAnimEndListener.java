/*
 * After the entry animation ends, rolls the VipPayActivity price text from the forever goods'
 * original price to its price plus 20. The original price is set first under the normal strategy.
 * The view is then switched to a 1.5 s downward scroll sequence and given the new value, so it
 * animates between the two numbers. PriceRevealListener is attached before that roll starts, and
 * another task is posted on the main handler 400 ms later.
 */
package app.ui;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.activity.m_2;

import callback.AnimatorCallbacks;

import com.prilabex.baselib.databinding.ActivityVipPayBinding;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.ui.VipPayActivity;
import com.yy.mobile.rollingtextview.RollingTextView;

import app.pay2.DeviceHelper;
import com.yy.mobile.rollingtextview.strategy.Strategy;
import com.yy.mobile.rollingtextview.strategy.Direction;

/**
 * vip支付页面动画监听器
 */
public final class VipPayAnimEndListener extends AnimatorCallbacks {
    public final VipPayActivity activity;

    public VipPayAnimEndListener(VipPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int pageFlag = VipPayActivity.DEFAULT_PAGE_FROM;
        GoodsEntity foreverGoods = ((ActivityVipPayBinding) activity.binding).goodsWidget.getForeverGoodsEntity();
        RollingTextView rollingPrice = ((ActivityVipPayBinding) activity.binding).tvPrice;
        // The normal strategy is applied before the first setText, so the original price appears
        // as a plain change before the scroll strategy takes over.
        rollingPrice.setCharStrategy(Strategy.NormalAnimation());
        // 先显示原价
        rollingPrice.setText(String.valueOf((int) foreverGoods.oPrice));
        // 设置下滑显示新价格的动画
        rollingPrice.setAnimationDuration(1500L);
        // The strategy changes only after the original price is shown, so the next setText is the
        // one that scrolls. The price is cast to int before adding 20, so 29.9 becomes 49.
        rollingPrice.setCharStrategy(DeviceHelper.createSequence(Direction.SCROLL_DOWN));
        rollingPrice.addCharOrder(com.yy.mobile.rollingtextview.CharOrder.Number);
        rollingPrice.setAnimationInterpolator(new AccelerateDecelerateInterpolator()); // 设置动画插值器
        // 添加价格动画监听器
        rollingPrice.addAnimatorListener(new PriceRevealListener(activity));
        // 滚动到新价格（价格加20）
        rollingPrice.setText(String.valueOf((int) foreverGoods.price + 20));
        // 延迟执行
        activity.mainHandler.postDelayed(new m_2(16, activity), 400L);
    }
}
