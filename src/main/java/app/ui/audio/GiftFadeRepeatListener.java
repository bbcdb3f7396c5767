/*
 * Each time the watched animation repeats, fades the widget's fade view from opaque to transparent
 * over 300 ms.
 */
package app.ui.audio;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import callback.AnimationEndListener;
import com.prilabex.baselib.widgets.BeltaRaSubGiftAnimWidget;

// =====================================================================
// ================== 礼物动画监听 callback.AnimationEndListener 子类 =================
// =====================================================================
public final class GiftFadeRepeatListener extends AnimationEndListener {

    public final BeltaRaSubGiftAnimWidget widget;

    public GiftFadeRepeatListener(BeltaRaSubGiftAnimWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300L);
        // Fill-after keeps the view transparent once the fade ends, instead of snapping back to
        // full opacity.
        fadeOut.setFillAfter(true);
        // Starting a new animation on the view replaces any one still running there.
        widget.binding.fadeView.startAnimation(fadeOut);
    }
}
