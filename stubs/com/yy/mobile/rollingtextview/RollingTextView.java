/*
 * Stand-in for RollingTextView (com.github.YvesCheung:RollingTextView, com.yy.mobile.rollingtextview), which
 * no registry here serves. Only the members the tree calls: a text view whose setText rolls each character
 * through the added char orders (as the char strategy says) over the animation duration.
 */
package com.yy.mobile.rollingtextview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

public class RollingTextView extends AppCompatTextView {
    private final List<String> charOrders = new ArrayList<>();
    private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    private CharOrderStrategy charStrategy = Strategy.NormalAnimation();
    private long animationDuration = 750L;
    private Interpolator animationInterpolator = new LinearInterpolator();
    private ValueAnimator animator;
    private CharSequence targetText = "";

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addCharOrder(CharSequence orderList) {
        charOrders.add(orderList.toString());
    }

    public void setCharStrategy(CharOrderStrategy charStrategy) {
        this.charStrategy = charStrategy;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setAnimationInterpolator(Interpolator animationInterpolator) {
        this.animationInterpolator = animationInterpolator;
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        listeners.add(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        listeners.remove(listener);
    }

    /** The text the view shows, or rolls to. */
    public CharSequence getTargetText() {
        return targetText;
    }

    /** Rolls from the text shown to {@code text}. */
    public void setText(CharSequence text, boolean animate) {
        CharSequence from = targetText == null ? "" : targetText;
        targetText = text == null ? "" : text;
        if (animator != null) {
            animator.cancel();
        }
        if (!animate || charStrategy == null || from.toString().contentEquals(targetText)) {
            super.setText(targetText, BufferType.NORMAL);
            return;
        }
        final String a = from.toString();
        final String b = targetText.toString();
        final int length = Math.max(a.length(), b.length());
        final List<List<Character>> paths = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            paths.add(charStrategy.findCharOrder(a, b, i, charOrders));
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setInterpolator(animationInterpolator);
        animator.addUpdateListener(va -> {
            float progress = (float) va.getAnimatedValue();
            StringBuilder shown = new StringBuilder();
            for (List<Character> path : paths) {
                if (!path.isEmpty()) {
                    shown.append(path.get(Math.min(path.size() - 1, (int) (progress * (path.size() - 1) + 0.5f))));
                }
            }
            RollingTextView.super.setText(shown, BufferType.NORMAL);
        });
        for (Animator.AnimatorListener listener : listeners) {
            animator.addListener(listener);
        }
        animator.start();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // AppCompatTextView's constructor sets the text before the fields exist.
        if (listeners == null) {
            super.setText(text, type);
            return;
        }
        setText(text, true);
    }
}
