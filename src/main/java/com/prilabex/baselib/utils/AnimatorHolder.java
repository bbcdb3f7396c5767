package com.prilabex.baselib.utils;

import android.animation.ValueAnimator;

/**
 * Holds a popup's looping animator so that its dismiss can stop it.
 */
public final class AnimatorHolder {
    public ValueAnimator animator;
}
