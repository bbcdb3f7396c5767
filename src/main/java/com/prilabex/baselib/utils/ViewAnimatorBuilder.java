package com.prilabex.baselib.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds property animations of one view: each add* call puts one ObjectAnimator on the target
 * (values are keyframes, the int is its duration in ms), and play/start runs them together.
 * repeatCount and interpolator apply to every animator when it starts; listener and endListener
 * hear the whole set. running stays true from the caller's set until the set ends, so a reused
 * builder drops requests while it is still playing.
 */
public class ViewAnimatorBuilder {

    public Context context;
    public View target;
    /** Used where target is not set. */
    public View targetView;
    public final List<Animator> animators = new ArrayList<>();
    public Animator.AnimatorListener listener;
    public Animator.AnimatorListener endListener;
    public Interpolator interpolator;
    public int repeatCount = 0;
    public boolean running;
    /** Makes the target visible when the set starts. */
    public boolean showOnStart;

    /** Starts a new set for the given context (a reused builder drops its earlier animators). */
    public void init(Context context) {
        this.context = context;
        animators.clear();
    }

    public void with(Context context) {
        init(context);
    }

    public void apply(Context context) {
        init(context);
    }

    /** Starts a new set in the context of the given view. */
    public void attach(View view) {
        init(view.getContext());
    }

    public void setTarget(View view) {
        this.target = view;
    }

    private View view() {
        return target != null ? target : targetView;
    }

    private ViewAnimatorBuilder add(String property, int duration, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view(), property, values);
        if (duration > 0) {
            animator.setDuration(duration);
        }
        animators.add(animator);
        return this;
    }

    public ViewAnimatorBuilder addAlpha(int duration, float... values) {
        return add("alpha", duration, values);
    }

    public ViewAnimatorBuilder alpha(int duration, float... values) {
        return addAlpha(duration, values);
    }

    /** Scales both axes through the same values. */
    public ViewAnimatorBuilder addScale(int duration, float... values) {
        add("scaleX", duration, values);
        return add("scaleY", duration, values);
    }

    public ViewAnimatorBuilder addRotation(int duration, float... values) {
        return add("rotation", duration, values);
    }

    public ViewAnimatorBuilder rotation(int duration, float... values) {
        return addRotation(duration, values);
    }

    /** Flips about the horizontal axis, at the animator's default duration. */
    public ViewAnimatorBuilder addRotationX(float... values) {
        return add("rotationX", 0, values);
    }

    public ViewAnimatorBuilder addTranslationY(int duration, float... values) {
        return add("translationY", duration, values);
    }

    public ViewAnimatorBuilder translateY(int duration, float... values) {
        return addTranslationY(duration, values);
    }

    /** Plays the animators together; a duration above 0 overrides each one's own. */
    public AnimatorSet playWithDuration(long duration) {
        AnimatorSet set = new AnimatorSet();
        for (Animator animator : animators) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(repeatCount);
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
        }
        set.playTogether(animators);
        if (duration > 0) {
            set.setDuration(duration);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                View view = view();
                if (showOnStart && view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                running = false;
            }
        });
        if (listener != null) {
            set.addListener(listener);
        }
        if (endListener != null) {
            set.addListener(endListener);
        }
        set.start();
        return set;
    }

    public AnimatorSet play() {
        return playWithDuration(0);
    }

    public AnimatorSet start(long duration) {
        return playWithDuration(duration);
    }

    public AnimatorSet start() {
        return playWithDuration(0);
    }
}
