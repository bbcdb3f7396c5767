/*
 * Runs after the gift fly-in ends: it sets up the rolling price text, rolls it to a price, and
 * schedules a follow-up 400 ms later. The price is the stored subscription price when that is
 * positive; otherwise it is 6.8 for new users and 19.9 for everyone else.
 */
package app.ui.audio;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import callback.AnimatorCallbacks;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.widgets.BeltaRaSubGiftAnimWidget;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;
import app.pay2.DeviceHelper;

public final class GiftPriceAnimListener extends AnimatorCallbacks {

    public final BeltaRaSubGiftAnimWidget widget;

    public GiftPriceAnimListener(BeltaRaSubGiftAnimWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Read before the price is chosen, but it only matters when no positive stored price
        // exists.
        boolean threeDaysLongFlag = AppStateManager.getUserBean().hadNewUser;
        RollingTextView rollingText = widget.binding.priceText;
        rollingText.setCharStrategy(Strategy.NormalAnimation());
        // 68 is shown first, so the later setText animates from it to the chosen price.
        rollingText.setText(String.valueOf(68));
        rollingText.setAnimationDuration(1000);
        rollingText.setCharStrategy(
                DeviceHelper.createSequence(Direction.SCROLL_DOWN));
        rollingText.addCharOrder(com.yy.mobile.rollingtextview.CharOrder.Number);
        rollingText.setAnimationInterpolator(
                new AccelerateDecelerateInterpolator());
        rollingText.addAnimatorListener(new GiftDelayHideListener(widget));

        float goodsPrice = AppStateManager.getUserBean().subGoodsPrice;
        // For example, a stored 12.5 is used as it is, while 0 or below falls through to the
        // new-user flag.
        if (goodsPrice > 0.0f) {
            DeviceHelper.logError(
                    "使用存储的订阅商品价格 = " + goodsPrice);
        } else if (threeDaysLongFlag) {
            goodsPrice = 6.8f;
        } else {
            goodsPrice = 19.9f;
        }
        rollingText.setText(String.valueOf(goodsPrice));
        widget.handler.postDelayed(new androidx.core.widget.a_2(16, widget),
                400L);
    }
}
