/*
 * When its animator ends, rolls the V2 page's tvPrice from the forever goods' original price to a
 * higher figure and chains the next step. The rolling view gets a 1500 ms downward scroll over
 * digits. RollingPriceEndListener is attached before the final text is set, so it runs when that
 * roll ends. An x0_2 runnable is also queued for 400 ms later.
 */
package app.ui;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.x0_2;

import app.pay2.DeviceHelper;
import callback.AnimatorCallbacks;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

public final class ForeverPriceAnimListener2 extends AnimatorCallbacks {

    public final VipPayV2Activity activity;

    public ForeverPriceAnimListener2(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        VipPayV2Activity pageActivity = this.activity;
        boolean isSubscribeMode = VipPayV2Activity.isSubscribeMode;
        GoodsEntity cachedGoods = pageActivity.binding.aiBoxGoodsWidget.getForeverGoodsEntity();
        RollingTextView rollingForeverPrice = pageActivity.binding.tvPrice;
        rollingForeverPrice.setCharStrategy(Strategy.NormalAnimation());
        // The first setText puts the original price in place as the starting value; the second,
        // after the roll settings, scrolls to price + 20, so oPrice 198 and price 98 roll from
        // "198" to "118".
        rollingForeverPrice.setText(String.valueOf((int)cachedGoods.oPrice));
        rollingForeverPrice.setAnimationDuration(1500);
        rollingForeverPrice.setCharStrategy(DeviceHelper.createSequence(Direction.SCROLL_DOWN));
        rollingForeverPrice.addCharOrder(com.yy.mobile.rollingtextview.CharOrder.Number);
        rollingForeverPrice.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        rollingForeverPrice.addAnimatorListener(new RollingPriceEndListener(pageActivity));
        rollingForeverPrice.setText(String.valueOf((int)cachedGoods.price + 20));
        pageActivity.mainHandler.postDelayed(new x0_2(15, pageActivity), 400L);
    }
}
