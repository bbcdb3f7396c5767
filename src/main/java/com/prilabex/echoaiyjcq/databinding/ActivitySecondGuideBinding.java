/*
 * Inflates the activity_second_guide layout and exposes its ConstraintLayout root plus five
 * children as final fields. The static inflate looks up six ids in a fixed order and returns a
 * binding only if every one is found. guideView is checked but not stored.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.widgets.AiRobotImageView;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySecondGuideBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final AiRobotImageView robotImageView;

  /**
   * Holds the view found under R.id.guideFrameLayout, not under an id named frameLayout.
   */
  public final FrameLayout frameLayout;

  public final Space spacer;

  public final TextView textView;

  public ActivitySecondGuideBinding(ConstraintLayout rootView,
      ImageView imageView, AiRobotImageView robotImageView,
      FrameLayout frameLayout, Space spacer, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.robotImageView = robotImageView;
    this.frameLayout = frameLayout;
    this.spacer = spacer;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySecondGuideBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  public static ActivitySecondGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params while the
    // caller decides whether to attach. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_second_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so it names the missing one on failure.
    int id;
    // Lookups stop at the first missing view. If imageView and robotImageView are found but
    // guideFrameLayout is not, the last three ids are never checked and the message names
    // guideFrameLayout.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.robotImageView;
      AiRobotImageView robotImageView =
          (AiRobotImageView) ViewBindings.findChildViewById(root, id);
      if (robotImageView == null) {
        break missingId;
      }

      id = R.id.guideFrameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(root, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(root, id);
      if (guideView == null) {
        break missingId;
      }

      return new ActivitySecondGuideBinding((ConstraintLayout) root, imageView, robotImageView,
          frameLayout, spacer, textView);
    }
    // getResourceName turns the last id tried into its full package:type/entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
