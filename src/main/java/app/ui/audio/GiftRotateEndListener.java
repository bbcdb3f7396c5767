/*
 * Continues the gift sequence after an animator ends. The rotate view tilts 10 degrees about its
 * bottom-right corner over 400 ms. The gift view then grows from zero while sliding in from 100 px
 * left and 337 px up, over 500 ms. When that finishes, the price listener takes over.
 */
package app.ui.audio;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import callback.AnimationEndListener;
import callback.AnimatorCallbacks;
import com.prilabex.baselib.widgets.BeltaRaSubGiftAnimWidget;

// =====================================================================
// ===================== 礼物动画回调类 callback.AnimatorCallbacks 子类 ==================
// =====================================================================
public final class GiftRotateEndListener extends AnimatorCallbacks {

    public final BeltaRaSubGiftAnimWidget widget;

    public GiftRotateEndListener(BeltaRaSubGiftAnimWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Pivot values of 1.0 relative to self put the pivot at the view's bottom-right corner.
        RotateAnimation backRotate = new RotateAnimation(
                0.0f, 10.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        backRotate.setDuration(400);
        // Fill-after holds the 10-degree tilt after the rotation ends.
        backRotate.setFillAfter(true);
        backRotate.setAnimationListener(new AnimationEndListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                BeltaRaSubGiftAnimWidget giftWidget = GiftRotateEndListener.this.widget;
                View giftView = giftWidget.binding.giftView;
                ObjectAnimator moveX = ObjectAnimator.ofFloat(giftView, "translationX", -100.0f, 0.0f);
                ObjectAnimator moveY = ObjectAnimator.ofFloat(giftView, "translationY", -337.0f, 0.0f);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(giftView, "scaleX", 0.0f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(giftView, "scaleY", 0.0f, 1.0f);
                AnimatorSet set = new AnimatorSet();
                // Each single-animator playTogether call adds that animator to the set with no
                // ordering, so all four start at once and share the 500 ms duration set below.
                set.playTogether(moveX);
                set.playTogether(moveY);
                set.playTogether(scaleX);
                set.playTogether(scaleY);
                set.setDuration(500L);
                set.addListener(new GiftPriceAnimListener(giftWidget));
                // Made visible just before start; because scale begins at zero, the view appears
                // to grow from nothing.
                giftView.setVisibility(View.VISIBLE);
                set.start();
            }
        });
        widget.binding.rotateView.startAnimation(backRotate);
    }
}
