/*
 * Binds the photo-figure-manage screen. It inflates the layout detached, attaches it to the parent
 * if asked, then resolves four ids in order. The close image, figure list and save text are kept
 * with the ConstraintLayout root, while view_top_bg is only checked. The first id that does not
 * resolve ends the block and is thrown as a NullPointerException naming its resource.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoMvfigureManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final RecyclerView rvFigure;

  @NonNull
  public final TextView tvSave;

  /**
   * Public, so it can be built from views obtained elsewhere; inflate is the path that verifies
   * all four exist in one layout.
   */
  public ActivityPhotoMvfigureManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPageClose, @NonNull RecyclerView rvFigure, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgPageClose = imgPageClose;
    this.rvFigure = rvFigure;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoMvfigureManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoMvfigureManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_mvfigure_manage, parent, false);
    // parent must be non-null here. The root is attached before any id is verified.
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

      id = R.id.tv_save;
      // The cast succeeds only if the view with this id is a TextView; any other type throws
      // ClassCastException instead of reaching the missing-view message.
      TextView tvSave = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(root, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new ActivityPhotoMvfigureManageBinding((ConstraintLayout) root, imgPageClose,
          rvFigure, tvSave);
    }
    // For example, with img_page_close absent, id still equals R.id.img_page_close and none of the
    // later three ids are looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
