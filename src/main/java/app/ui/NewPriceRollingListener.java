/*
 * When its animator ends, sets the new price on the first goods card to the stored price plus 20.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prilabex.baselib.R;
import com.prilabex.baselib.databinding.ActivityVipPayBinding;
import com.prilabex.baselib.ui.VipPayActivity;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Strategy;

public final class NewPriceRollingListener extends AnimatorListenerAdapter {

    public final VipPayActivity activity;

    public final int price;

    public NewPriceRollingListener(VipPayActivity activity, int price) {
        this.activity = activity;
        this.price = price;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        RollingTextView view = (RollingTextView)((ActivityVipPayBinding)activity.binding).goodsWidget.getFirstGoodHolder().findView(R.id.tv_new_price);
        view.setCharStrategy(Strategy.NormalAnimation());
        // This is the same figure the guide price rolls to in PriceScaleAnimListener, so a price
        // of 98 shows "118" in both places.
        view.setText(String.valueOf(this.price + 20));
    }
}
