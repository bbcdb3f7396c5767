/*
 * Binds the figure-manage screen. inflate builds the view tree and checks img_page_close,
 * rv_figure and view_top_bg in that order. It returns a binding holding the close image, the list
 * and the ConstraintLayout root. A missing id stops the checks at that id and becomes a
 * NullPointerException naming its resource. view_top_bg is required but not kept.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFigureManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final RecyclerView rvFigure;

  /**
   * Takes the views in field order. Only inflate guarantees that they came from one layout and are
   * non-null.
   */
  public ActivityFigureManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPageClose, @NonNull RecyclerView rvFigure) {
    this.rootView = rootView;
    this.imgPageClose = imgPageClose;
    this.rvFigure = rvFigure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFigureManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFigureManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. attachToParent only decides whether the root is added to parent
    // afterwards, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_figure_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.rv_figure;
      RecyclerView rvFigure = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvFigure == null) {
        break missingId;
      }

      // Presence check only; the view is dropped once found.
      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new ActivityFigureManageBinding((ConstraintLayout) root, imgPageClose, rvFigure);
    }
    // Turns the failing id into its resource name, so a layout without rv_figure yields a message
    // ending in id/rv_figure.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
