/*
 * When its animator ends (ForeverPriceAnimListener2 attaches it to the tvPrice roll), shows the
 * goods item container and binds the forever goods into aiGuideGoods in place of its placeholder.
 * It then rolls that card's forever price to the original price and queues a j_2 runnable 100 ms
 * later.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Strategy;

public final class RollingPriceEndListener extends AnimatorListenerAdapter {

    public final VipPayV2Activity activity;

    public RollingPriceEndListener(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        VipPayV2Activity pageActivity = this.activity;
        boolean isSubscribeMode = VipPayV2Activity.isSubscribeMode;

        pageActivity.binding.containerItemGoods.setVisibility(View.VISIBLE);
        GoodsEntity cachedGoods = pageActivity.binding.aiBoxGoodsWidget.getForeverGoodsEntity();
        // Only the original price is used here, cut to int, so an oPrice of 198 rolls the card to
        // "198".
        int price = (int)cachedGoods.oPrice;

        pageActivity.binding.aiGuideGoods.placeholderView.setVisibility(View.GONE);
        pageActivity.binding.aiGuideGoods.bindGoods(cachedGoods);
        RollingTextView rollingForeverPrice = pageActivity.binding.aiGuideGoods.getRollingForeverPrice();
        rollingForeverPrice.setCharStrategy(Strategy.NormalAnimation());
        rollingForeverPrice.setText(String.valueOf(price));
        pageActivity.mainHandler.postDelayed(new androidx.activity.j_2(8, pageActivity), 100L);
    }
}
