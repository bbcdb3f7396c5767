/*
 * Inflates the template-video screen layout and binds its views into final fields. The
 * one-argument inflate delegates to the three-argument one. That one inflates without attaching,
 * optionally adds the root to the parent, then checks six ids in a fixed order. The first missing
 * id ends the checks and is reported in a NullPointerException. When all six are present, four
 * children and the ConstraintLayout root are kept, while view_bottom_bar and view_top_bg are only
 * checked for presence.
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

public final class ActivityAiMvTemplateVideoLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is cast from the inflated view, so the layout's top element
   * must be a ConstraintLayout or inflate throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvMvTemplateList;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvCreate;

  /**
   * Stores the given views as they are; inflate calls it only after every required id has
   * resolved.
   */
  public ActivityAiMvTemplateVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView rvMvTemplateList, @NonNull Space spaceView,
      @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvMvTemplateList = rvMvTemplateList;
    this.spaceView = spaceView;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiMvTemplateVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiMvTemplateVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, so the returned view is the
    // layout root itself, which is then added to parent by hand.
    View root = inflater.inflate(R.layout.activity_ai_mv_template_video_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The add happens before any id is checked,
      // so a later throw leaves the root already in parent.
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_mv_template_list;
      RecyclerView rvMvTemplateList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvMvTemplateList == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = (Space) ViewBindings.findChildViewById(root, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCreate == null) {
        break missingId;
      }

      // Checked only so inflation fails if the layout lacks it; the view is not stored in the
      // binding.
      id = R.id.view_bottom_bar;
      View viewBottomBar = ViewBindings.findChildViewById(root, id);
      if (viewBottomBar == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new ActivityAiMvTemplateVideoLayoutBinding((ConstraintLayout) root, imgBack,
          rvMvTemplateList, spaceView, tvCreate);
    }
    // id still holds the last id tried. For example, if tv_create is missing, the message names
    // that entry and view_bottom_bar and view_top_bg are never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
