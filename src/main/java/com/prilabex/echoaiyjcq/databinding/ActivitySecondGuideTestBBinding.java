/*
 * Inflates the activity_second_guide_test_b layout and keeps only its ConstraintLayout root. The
 * static inflate requires the same six ids as the second-guide binding, in the same order, and
 * throws if any is absent. The children it finds are discarded once the check passes.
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

public final class ActivitySecondGuideTestBBinding implements ViewBinding {

  /**
   * This is the only field, so callers can reach the children only through this root.
   */
  public final ConstraintLayout rootView;

  public ActivitySecondGuideTestBBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySecondGuideTestBBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySecondGuideTestBBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below, so with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_second_guide_test_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so it names the missing one on failure.
    int id;
    // A missing view breaks out of the block with id still set to it. For example, if only
    // textView is absent, imageView through spacer are found and the message names textView.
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

      // Reached only after all six lookups succeed.
      return new ActivitySecondGuideTestBBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
