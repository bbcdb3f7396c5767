/*
 * When its animator ends, swaps the gift for the guide price. The gift container is hidden, the
 * original price label is filled, and the guide forever price rolls toward price + 20 while the
 * goods container pulses in size. NewPriceRollingListener, attached before the text is set, copies
 * the same figure onto the first goods card once the roll ends.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.w0_2;

import app.pay2.DeviceHelper;
import callback.AnimatorCallbacks;
import com.prilabex.baselib.databinding.ActivityVipPayBinding;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.ui.VipPayActivity;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;

public final class PriceScaleAnimListener extends AnimatorCallbacks {
    
    public final VipPayActivity activity;

    public PriceScaleAnimListener(VipPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        VipPayActivity pageActivity = this.activity;
        int code = VipPayActivity.DEFAULT_PAGE_FROM;

        GoodsEntity cachedGoods = ((ActivityVipPayBinding)pageActivity.binding).goodsWidget.getForeverGoodsEntity();
        // Both prices are cut to int, dropping any fraction, before they are shown.
        int price = (int)cachedGoods.price;
        int oPrice = (int)cachedGoods.oPrice;

        ((ActivityVipPayBinding)pageActivity.binding).containerGift.setVisibility(View.GONE);
        ((ActivityVipPayBinding)pageActivity.binding).tvGuideOPrice.setText("￥" + oPrice);

        RollingTextView rolling = ((ActivityVipPayBinding)pageActivity.binding).rollingTvGuidePriceForever;
        // Sets a 1500 ms downward scroll over digit chars with ease-in-out; with a price of 98 the
        // view rolls to "118".
        rolling.setAnimationDuration(1500);
        rolling.setCharStrategy(DeviceHelper.createSequence(Direction.SCROLL_DOWN));
        rolling.addCharOrder(com.yy.mobile.rollingtextview.CharOrder.Number);
        rolling.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        rolling.addAnimatorListener(new NewPriceRollingListener(pageActivity, price));
        rolling.setText(String.valueOf((int)cachedGoods.price + 20));

        // Scale keyframes 1.0, 1.4, 1.4, 1.0 spread evenly over 1500 ms: grow, hold, shrink back,
        // about 500 ms each.
        ObjectAnimator a1 = ObjectAnimator.ofFloat(((ActivityVipPayBinding)pageActivity.binding).goodsContainer, "scaleX", 1.0f, 1.4f, 1.4f, 1.0f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(((ActivityVipPayBinding)pageActivity.binding).goodsContainer, "scaleY", 1.0f, 1.4f, 1.4f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(a1);
        animatorSet.playTogether(a2);
        animatorSet.setDuration(1500);
        // The w0_2 runnable is delayed by the set's own duration, 1500 ms, so it is due as the
        // pulse finishes; it is queued before start.
        pageActivity.mainHandler.postDelayed(new w0_2(9, pageActivity), animatorSet.getDuration());
        animatorSet.start();
    }
}
