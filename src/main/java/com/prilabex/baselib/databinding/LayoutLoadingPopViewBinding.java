/*
 * Inflates layout_loading_pop_view, checks that a LottieAnimationView lottie_loading sits under
 * its ConstraintLayout root, and returns a binding that holds only that root.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLoadingPopViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutLoadingPopViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.lottie_loading;
      // The cast throws ClassCastException, not the missing-view NullPointerException, if a view
      // with this id exists but is not a LottieAnimationView.
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // The root cast also fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutLoadingPopViewBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
