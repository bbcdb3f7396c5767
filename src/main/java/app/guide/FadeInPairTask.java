/*
 * Fades an icon view and a title view in together when run: two alpha animators going from 0 to 1
 * share one AnimatorSet lasting 400 ms, and a start listener makes both views visible.
 */
package app.guide;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import callback.AnimatorCallbacks;

public final class FadeInPairTask implements Runnable {

    public final View iconView;
    public final View titleView;

    public FadeInPairTask(ImageView imageView, TextView textView) {

        this.iconView = imageView;
        this.titleView = textView;

    }

    @Override
    public final void run() {
        ObjectAnimator imgAlpha = ObjectAnimator.ofFloat(this.iconView, "alpha", 0.0f, 1.0f);
        ObjectAnimator textViewAlpha = ObjectAnimator.ofFloat(this.titleView, "alpha", 0.0f, 1.0f);

        AnimatorSet fadeInSet = new AnimatorSet();
        fadeInSet.playTogether(imgAlpha, textViewAlpha);
        fadeInSet.setDuration(400);

        // Visibility is switched on only when the set starts, so the views appear at alpha 0 and
        // then fade in, rather than showing fully opaque before the animation.
        fadeInSet.addListener(new AnimatorCallbacks() {

            @Override
            public final void onAnimationStart(Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
                iconView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);

            }

        });
        fadeInSet.start();

    }
}
