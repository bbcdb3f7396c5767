/*
 * Runs when a rolling price animation ends. It resets the forever goods price view in the goods
 * widget to the normal animation strategy and sets its text to the stored price plus 20.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prilabex.baselib.ui.VipPayV2Activity;
import com.yy.mobile.rollingtextview.RollingTextView;

import com.yy.mobile.rollingtextview.strategy.Strategy;

/**
 * 价格显示动画监听器
 */
public final class ForeverPriceAnimListener extends AnimatorListenerAdapter {
    public final VipPayV2Activity activity;
    public final int imgUrlCent;

    public ForeverPriceAnimListener(VipPayV2Activity activity, int imgUrlCent) {
        this.activity = activity;
        this.imgUrlCent = imgUrlCent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RollingTextView foreverGoodsRollingView = activity.binding.aiBoxGoodsWidget.getForeverGoodsRollingView();
        // The strategy is swapped before setText, so this final change uses the normal animation
        // rather than whichever strategy was set earlier.
        foreverGoodsRollingView.setCharStrategy(Strategy.NormalAnimation());
        // For imgUrlCent 99 the view shows "119": a whole number with no currency sign.
        foreverGoodsRollingView.setText(String.valueOf(imgUrlCent + 20));
    }
}
