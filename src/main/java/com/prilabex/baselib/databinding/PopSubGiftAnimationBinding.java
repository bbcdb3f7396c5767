/*
 * Inflates pop_sub_gift_animation, requires its ai_box_sub_gift child to be a
 * BeltaRaSubGiftAnimWidget, and wraps the root ConstraintLayout in a binding that exposes only
 * that root.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaSubGiftAnimWidget;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopSubGiftAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopSubGiftAnimationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubGiftAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubGiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching, if requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_sub_gift_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ai_box_sub_gift;
      // A view of another type under this id throws ClassCastException here rather than reaching
      // the missing-id path; a null lookup casts to null and breaks out.
      BeltaRaSubGiftAnimWidget aiBoxSubGift =
          (BeltaRaSubGiftAnimWidget) ViewBindings.findChildViewById(root, id);
      if (aiBoxSubGift == null) {
        break missingId;
      }

      return new PopSubGiftAnimationBinding((ConstraintLayout) root);
    }
    // Only reached through the single break, so id is always R.id.ai_box_sub_gift here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
