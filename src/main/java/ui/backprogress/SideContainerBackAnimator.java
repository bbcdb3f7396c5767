/*
 * Drives a side container through a back gesture. updateProgress is called repeatedly to rescale
 * the view and counter-scale its children around the edge given by touchOrigin,
 * startCancelAnimation slides the view off past that edge, and restoreScale animates the scales
 * back to 1. The three maximum distances are read once in the constructor and divided by the
 * current size on each update. startCancelAnimation reads the scale left by updateProgress, so the
 * slide distance covers the scaled width.
 */
package ui.backprogress;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.b_2;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;

import animation.MotionSpec;

import motion.MotionInterpolator;

import util.PathUtils;

/**
 * Implements the scale and translate animation on a side container, which make one side scale and
 * move with the progress accordingly.
 */
public final class SideContainerBackAnimator extends BackProgressBase<View> {

  /**
   * Maximum pixel distances for horizontal shrink, horizontal growth and vertical shrink, turned
   * into scale fractions in updateProgress.
   */
  public final float shrinkDistanceX;
  public final float growDistanceX;
  public final float distanceY;

  /** Creates a {@link SideContainerBackAnimator} for the given view. */
  public SideContainerBackAnimator(View view) {
    super(view);
    Resources resources = this.view.getResources();
    shrinkDistanceX =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
    growDistanceX =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
    distanceY =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
  }

  public final void restoreScale() {
    // Nothing is animated when getOwner() returns null.
    if (getOwner() == null) {
      return;
    }

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
        ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f));
    // Each child's Y scale is animated back to 1 in the same set, starting together with the
    // parent's animations.
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View childView = viewGroup.getChildAt(i);
        animatorSet.playTogether(ObjectAnimator.ofFloat(childView, View.SCALE_Y, 1f));
      }
    }
    animatorSet.setDuration(duration);
    animatorSet.start();
  }

  public final void startCancelAnimation(
      b_2 backEvent,
      int touchOrigin,
      AnimatorListenerAdapter listener,
      ValueAnimator.AnimatorUpdateListener updateListener) {
    boolean isPrimaryBackEvent = backEvent.d == 0;
    boolean isLeft =
        (GravityCompat.getAbsoluteGravity(touchOrigin, ViewCompat.getLayoutDirection(view))
                & Gravity.LEFT)
            == Gravity.LEFT;
    // For example, width 300, scale X 0.95 and a left margin of 16 give 285 + 16 = 301, so a
    // left-edge view moves to -301. Without MarginLayoutParams the margin term is 0.
    float totalTranslationX =
        view.getWidth() * view.getScaleX()
            + (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (isLeft
                    ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin
                    : ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin)
                : 0);
    ObjectAnimator translationXAnimator =
        ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_X,
            isLeft ? -totalTranslationX : totalTranslationX);
    if (updateListener != null) {
      translationXAnimator.addUpdateListener(updateListener);
    }
    translationXAnimator.setInterpolator(new MotionInterpolator());
    // The duration comes from MotionSpec.lerp with minDuration, backEvent.c and maxDuration.
    translationXAnimator.setDuration(
        MotionSpec.lerp(minDuration, backEvent.c, maxDuration));
    // CancelAnimationListener is added before the caller's listener and receives the same
    // isPrimaryBackEvent and touchOrigin.
    translationXAnimator.addListener(
        new CancelAnimationListener(this, isPrimaryBackEvent, touchOrigin));
    translationXAnimator.addListener(listener);
    translationXAnimator.start();
  }

  public final void updateProgress(float backProgress, int touchOrigin, boolean isPrimaryBackEvent) {
    backProgress = interpolator.getInterpolation(backProgress);
    int absoluteGravity =
        GravityCompat.getAbsoluteGravity(touchOrigin, ViewCompat.getLayoutDirection(view));
    boolean isLeft = (absoluteGravity & Gravity.LEFT) == Gravity.LEFT;
    // When true the container grows horizontally with the progress, otherwise it shrinks.
    boolean isIncrease = isPrimaryBackEvent == isLeft;
    int width = view.getWidth();
    int height = view.getHeight();
    // Returning before layout avoids dividing the distances by a zero width or height.
    if (width <= 0 || height <= 0) {
      return;
    }
    // For example, growDistanceX 24 on a 240 px wide view gives a growFactorX of 0.1.
    float shrinkFactorX = shrinkDistanceX / width;
    float growFactorX = growDistanceX / width;
    float shrinkFactorY = distanceY / height;

    // Pivoting on the edge given by touchOrigin keeps that edge in place while the opposite side
    // moves.
    view.setPivotX(isLeft ? 0 : width);
    float scaleX =
        PathUtils.interpolate(isIncrease ? growFactorX : -shrinkFactorX, 0f, backProgress, 0f);
    view.setScaleX(1 + scaleX);

    // For example, distanceY 48, height 960 and an interpolated progress of 0.5 give 0.05 × 0.5 =
    // 0.025, so scale Y becomes 0.975.
    float scaleY = shrinkFactorY * backProgress;
    view.setScaleY(1 - scaleY);

    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View childView = viewGroup.getChildAt(i);
        float pivotX;
        // Pivots are in child coordinates: width - right + childWidth equals width - left, the
        // parent's right edge, and -left is the parent's left edge, so each child scales around
        // the parent edge opposite the parent's pivot. For example, a width of 400 with a child
        // spanning 20 to 380 gives 380. The Y pivot, -top, is the parent's top edge.
        if (isLeft) {
          int deltaLeft = width - childView.getRight();
          pivotX = deltaLeft + childView.getWidth();
        } else {
          int deltaLeft = childView.getLeft();
          pivotX = -deltaLeft;
        }
        childView.setPivotX(pivotX);
        childView.setPivotY(-childView.getTop());

        // With scaleX 0.1, scaleY 0.025 and isIncrease true, childScaleY is 0.9 and childScaleX is
        // 1.1 / 0.975 × 0.9 ≈ 1.015. A zero 1 - scaleY falls back to 1 instead of dividing by
        // zero.
        float childScaleY = isIncrease ? 1 - scaleX : 1f;
        float childScaleX =
            (1 - scaleY) != 0 ? (1 + scaleX) / (1 - scaleY) * childScaleY : 1f;
        childView.setScaleX(childScaleY);
        childView.setScaleY(childScaleX);
      }
    }
  }
}
