package com.prilabex.baselib.utils;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Scales the view on both axes to the animator's current float value.
 */
public final class ScaleAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ScaleAnimListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
