/*
 * Inflates the guide soul-load-engine layout and holds typed references to its six images, six
 * text views, the planets view and the space view, so callers can reach them without their own
 * lookups. A caller gets an instance from one of the two static inflate methods. These build the
 * view tree, resolve each required child and only then call the constructor. getRoot hands back
 * the ConstraintLayout at the top of that tree. Every field is final and set once, so an instance
 * always refers to a single inflated tree.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.soulView.view.SoulPlanetsView;
import com.prilabex.echoaiyjcq.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The public constructor runs no checks of its own, so a caller who uses it directly must pass
 * views that all come from the same inflated tree.
 */
public final class ActivityGuideSoulLoadEngineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final SoulPlanetsView planetsView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Stores each argument unchanged in the field of the same name. The argument order must match
   * the order inflate passes them in, because every image and text parameter shares a type with
   * its neighbours and a swap would still compile.
   */
  public ActivityGuideSoulLoadEngineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull SoulPlanetsView planetsView, @NonNull Space spaceView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.planetsView = planetsView;
    this.spaceView = spaceView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root view are not turned into layout
   * params until the view is added to a container.
   */
  @NonNull
  public static ActivityGuideSoulLoadEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree, attaches it if asked, then looks up each required child in a fixed order. The
   * first missing child stops the search and raises a NullPointerException that names it, so a
   * partly filled binding is never returned.
   */
  @NonNull
  public static ActivityGuideSoulLoadEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // and still return the layout's own root, not parent, which the final cast depends on.
    View root = inflater.inflate(R.layout.activity_guide_soul_load_engine, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument inflate always passes false
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // Labeled block: any break skips the return and falls to the error path, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.imageView1;
      // findChildViewById searches the views below root. If the layout gives this id a view of
      // another type, the cast throws ClassCastException instead of reaching the null check.
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.planetsView;
      SoulPlanetsView planetsView = (SoulPlanetsView) ViewBindings.findChildViewById(root, id);
      if (planetsView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = (Space) ViewBindings.findChildViewById(root, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ActivityGuideSoulLoadEngineBinding((ConstraintLayout) root, imageView1,
          imageView2, imageView3, imageView4, imageView5, imageView6, planetsView, spaceView,
          textView1, textView2, textView3, textView4, textView5, textView6);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
