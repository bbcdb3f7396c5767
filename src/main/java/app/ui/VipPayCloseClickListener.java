/*
 * On a close click, clears everything pending on the activity's main handler, hides the
 * first-visit guide and plays the forever goods fly animation.
 */
package app.ui;

import android.view.View;

import com.prilabex.baselib.ui.VipPayV2Activity;

/**
 * vip支付页面关闭按钮点击监听器
 */
public final class VipPayCloseClickListener implements View.OnClickListener {
    public final VipPayV2Activity activity;

    public VipPayCloseClickListener(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passing null removes every callback and message, so delayed steps posted earlier, such
        // as the goods observer's 1400 ms task, cannot run once the guide is gone.
        activity.mainHandler.removeCallbacksAndMessages(null);
        // 隐藏首次引导
        activity.binding.containerFirstGuide.setVisibility(View.GONE);
        activity.playForeverGoodsFlyAnimation();
    }
}
