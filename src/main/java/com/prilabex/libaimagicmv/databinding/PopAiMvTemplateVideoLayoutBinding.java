/*
 * Inflates the pop_ai_mv_template_video_layout layout and confirms six required child ids exist
 * under its root, then wraps that root. bind runs the checks in order and throws on the first
 * miss, naming the id.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class PopAiMvTemplateVideoLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; must be a ConstraintLayout or bind's final cast fails.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static PopAiMvTemplateVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAiMvTemplateVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params only; attaching is left to the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_ai_mv_template_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PopAiMvTemplateVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_mv_template_list;
      // The RecyclerView is only checked for presence and type here; no adapter or layout manager
      // is set.
      RecyclerView rvMvTemplateList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMvTemplateList == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.view_bottom_bar;
      // No cast on this and the next lookup: any View class is accepted, so only presence is
      // enforced.
      View viewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBar == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached once all six ids resolved; the found children are not kept.
      return new PopAiMvTemplateVideoLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Wraps a root directly and bypasses the presence checks.
   */
  public PopAiMvTemplateVideoLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
