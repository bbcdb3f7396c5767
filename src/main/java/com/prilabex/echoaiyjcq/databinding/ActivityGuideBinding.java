/*
 * Inflates the guide layout and requires one ImageView, found by a literal id, to exist, throwing
 * a NullPointerException with its resource name if it does not. The image itself is not kept; the
 * binding exposes only the root ConstraintLayout.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // With a single required view there is no labeled block; the literal id is repeated for the
    // lookup and for the error message.
    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362391) == null) {
      String missingId = rootView.getResources().getResourceName(2131362391);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityGuideBinding((ConstraintLayout) rootView);
  }
}
