/*
 * Inflates the activity_splash layout and wraps its ConstraintLayout root after confirming that a
 * startImage child exists.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public ActivitySplashBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with addView below doing the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With a single required view no labeled block is needed. The lookup throws directly, naming
    // startImage, and the found view is not kept.
    int id = R.id.startImage;
    ImageView startImage = (ImageView) ViewBindings.findChildViewById(root, id);
    if (startImage == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
    // ClassCastException is thrown.
    return new ActivitySplashBinding((ConstraintLayout) root);
  }
}
