/*
 * Inflates the main activity layout and exposes two blur views, the bottom manager widget, an
 * inner constraint layout, a frame layout, an image, the tab layout and a divider as typed fields.
 * The static inflate methods look up all eight children in a fixed order and throw on the first
 * one that is missing. When every lookup succeeds, each found child is passed to the constructor,
 * so the fields match the lookups one to one.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.widgets.BeltaRaBottomManagerWidget;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout;

import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView1;

  @NonNull
  public final BlurView blurView2;

  @NonNull
  public final BeltaRaBottomManagerWidget musicBottomWidget;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AiMainPageTabLayout tabLayout;

  /**
   * Typed as plain View, so the layout may give this id any view class.
   */
  @NonNull
  public final View dividerView;

  /**
   * Stores each argument unchanged. The two BlurView parameters share a type, so swapping them
   * would still compile.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView1,
      @NonNull BlurView blurView2, @NonNull BeltaRaBottomManagerWidget musicBottomWidget,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull AiMainPageTabLayout tabLayout,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.blurView1 = blurView1;
    this.blurView2 = blurView2;
    this.musicBottomWidget = musicBottomWidget;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned. parent, if present, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // A break ends here with id naming the child that was not found.
    missingId: {
      id = R.id.blurView1;
      BlurView blurView1 = (BlurView) ViewBindings.findChildViewById(root, id);
      if (blurView1 == null) {
        break missingId;
      }

      id = R.id.blurView2;
      BlurView blurView2 = (BlurView) ViewBindings.findChildViewById(root, id);
      if (blurView2 == null) {
        break missingId;
      }

      // The id bottom_widget fills the musicBottomWidget field.
      id = R.id.bottom_widget;
      BeltaRaBottomManagerWidget musicBottomWidget = (BeltaRaBottomManagerWidget) ViewBindings.findChildViewById(root, id);
      if (musicBottomWidget == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The id mainImage fills the imageView field.
      id = R.id.mainImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AiMainPageTabLayout tabLayout = (AiMainPageTabLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The id viewView is fetched without a cast, so only its presence matters.
      id = R.id.viewView;
      View dividerView = ViewBindings.findChildViewById(root, id);
      if (dividerView == null) {
        break missingId;
      }

      // The final cast requires the layout's root to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) root, blurView1, blurView2,
          musicBottomWidget, constraintLayout, frameLayout, imageView, tabLayout, dividerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
