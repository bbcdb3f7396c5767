/*
 * Inflates the second A/B-test guide layout and checks that six child views exist before wrapping
 * the root. Each lookup stores its id first, so a failed lookup breaks out of the labeled block
 * with id naming the missing view, and that id becomes a NullPointerException. None of the checked
 * children are kept; only the root ConstraintLayout is exposed.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.widgets.AiRobotImageView;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAbTestSecondGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAbTestSecondGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbTestSecondGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbTestSecondGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; passing parent still lets it build layout
    // params from that parent. Attaching is done by hand below, which needs a non-null parent.
    View rootView = inflater.inflate(R.layout.activity_ab_test_second_guide, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.ivCoverImg;
      ImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      AiRobotImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.otherLayout;
      FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvStartSound;
      TextView tvStartSound = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSound == null) {
        break missingId;
      }

      id = R.id.tvUnlockConditionalMsg;
      View tvUnlockConditionalMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockConditionalMsg == null) {
        break missingId;
      }

      return new ActivityAbTestSecondGuideBinding((ConstraintLayout) rootView);
    }
    // Example: if iv_gif is absent, id still holds R.id.iv_gif, and the message ends with its full
    // resource name in the form package:id/iv_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
