/*
 * Inflates the activity_renewal_unsubscribe_v2 layout and wraps its ConstraintLayout root together
 * with the frameLayout child. The static inflate checks frameLayout first and toolbar second. It
 * builds the binding only if both are found, and the toolbar is checked but not kept.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.widgets.AiBaseToolBar;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityRenewalUnsubscribeV2Binding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  public ActivityRenewalUnsubscribeV2Binding(ConstraintLayout rootView,
      FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityRenewalUnsubscribeV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRenewalUnsubscribeV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only supplies layout params. The view is added
    // by hand below, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_renewal_unsubscribe_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so it names the missing one on failure.
    int id;
    // If frameLayout is found but toolbar is not, id stays at R.id.toolbar and the exception names
    // that resource.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AiBaseToolBar toolbar = (AiBaseToolBar) ViewBindings.findChildViewById(root, id);
      if (toolbar != null) {
        return new ActivityRenewalUnsubscribeV2Binding((ConstraintLayout) root, frameLayout);
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
