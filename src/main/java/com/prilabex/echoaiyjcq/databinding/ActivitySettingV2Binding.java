/*
 * Inflates the activity_setting_v2 layout and exposes its root, the function container and one
 * image view. The static inflate checks containerView, settingImageView and settingView in turn,
 * then passes the first two into the constructor. settingView is checked but not kept.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingV2Binding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.containerView.
   */
  public final BeltaRaPersonalCenterFuncContainer funcContainer;

  /**
   * Holds the view found under R.id.settingImageView.
   */
  public final ImageView imageView;

  public ActivitySettingV2Binding(ConstraintLayout rootView,
      BeltaRaPersonalCenterFuncContainer funcContainer, ImageView imageView) {
    this.rootView = rootView;
    this.funcContainer = funcContainer;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySettingV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, because the optional addView below does that. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so it names the missing one on failure.
    int id;
    // A failed lookup breaks here with id on the missing view. A layout lacking only settingView
    // still throws naming settingView, even though that view is never stored.
    missingId: {
      id = R.id.containerView;
      BeltaRaPersonalCenterFuncContainer containerView =
          (BeltaRaPersonalCenterFuncContainer) ViewBindings.findChildViewById(root, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.settingImageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.settingView;
      View settingView = ViewBindings.findChildViewById(root, id);
      if (settingView == null) {
        break missingId;
      }

      return new ActivitySettingV2Binding((ConstraintLayout) root, containerView, imageView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
