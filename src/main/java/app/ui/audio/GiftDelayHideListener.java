/*
 * Added to the price text's animator in the gift sequence. When that animation ends, it schedules
 * a follow-up task on the widget's handler 800 ms later.
 */
package app.ui.audio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prilabex.baselib.widgets.BeltaRaSubGiftAnimWidget;

public final class GiftDelayHideListener extends AnimatorListenerAdapter {

    public final BeltaRaSubGiftAnimWidget widget;

    public GiftDelayHideListener(BeltaRaSubGiftAnimWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        widget.handler.postDelayed(new androidx.activity.d_2(19, widget), 800L);
    }
}
