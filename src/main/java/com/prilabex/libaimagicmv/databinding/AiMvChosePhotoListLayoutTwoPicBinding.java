/*
 * Binds the two-picture variant of the chosen-photo list cell. It uses the same five required ids,
 * in the same order, as the single-picture binding, and likewise stores only the ConstraintLayout
 * root. inflate throws a NullPointerException naming the first id the layout lacks. Each of the
 * two layouts must carry all five ids with these view types for its own binding to inflate.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class AiMvChosePhotoListLayoutTwoPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Root-only binding; callers reach the cell's children through getRoot().
   */
  public AiMvChosePhotoListLayoutTwoPicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMvChosePhotoListLayoutTwoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMvChosePhotoListLayoutTwoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates ai_mv_chose_photo_list_layout_two_pic detached, regardless of attachToParent.
    View root = inflater.inflate(R.layout.ai_mv_chose_photo_list_layout_two_pic, parent, false);
    // Attaching needs a non-null parent and happens before the id checks, so a throw below leaves
    // the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // img_del_photo is checked first, so it is reported even when later ids are also missing.
      id = R.id.img_del_photo;
      ImageView imgDelPhoto = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgDelPhoto == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.rl_crop_pic;
      RelativeLayout rlCropPic = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlCropPic == null) {
        break missingId;
      }

      id = R.id.rl_not_standardized;
      RelativeLayout rlNotStandardized = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlNotStandardized == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The five found views are discarded; only the root is wrapped.
      return new AiMvChosePhotoListLayoutTwoPicBinding((ConstraintLayout) root);
    }
    // For example, if rl_not_standardized is absent, id equals R.id.rl_not_standardized and
    // tv_order_num is not looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
