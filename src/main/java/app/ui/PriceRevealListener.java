/*
 * When its animator ends, reveals the goods item container, rolls the guide forever price view to
 * the forever goods' original price, then queues a d_2 runnable 100 ms later.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prilabex.baselib.databinding.ActivityVipPayBinding;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.ui.VipPayActivity;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Strategy;

public final class PriceRevealListener extends AnimatorListenerAdapter {

    public final VipPayActivity activity;

    public PriceRevealListener(VipPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        VipPayActivity activity = this.activity;
        int code = VipPayActivity.DEFAULT_PAGE_FROM;
        ((ActivityVipPayBinding) activity.binding).containerItemGoods.setVisibility(0);
        GoodsEntity cachedGoods = ((ActivityVipPayBinding)activity.binding).goodsWidget.getForeverGoodsEntity();
        // The int cast drops any fractional part of the original price before it is shown.
        int price = (int)cachedGoods.oPrice;
        RollingTextView rollingForeverPrice = ((ActivityVipPayBinding)activity.binding).rollingTvGuidePriceForever;
        // Sets the normal char strategy before the text changes, replacing any scroll sequence set
        // on this view earlier.
        rollingForeverPrice.setCharStrategy(Strategy.NormalAnimation());
        rollingForeverPrice.setText(String.valueOf(price));
        activity.mainHandler.postDelayed(new androidx.activity.d_2(12, activity), 100);
    }
}
