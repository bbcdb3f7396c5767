/*
 * Inflates pop_pay_correct and wraps its ConstraintLayout root in a binding without checking for
 * any child views, so any layout whose root is a ConstraintLayout passes.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

public final class PopPayCorrectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopPayCorrectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies LayoutParams. Attaching happens
    // through the addView below when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.pop_pay_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new PopPayCorrectBinding((ConstraintLayout) root);
  }
}
