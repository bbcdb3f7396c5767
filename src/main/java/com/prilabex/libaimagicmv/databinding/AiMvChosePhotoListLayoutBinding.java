/*
 * Binds a chosen-photo list cell. inflate resolves five ids in order: img_del_photo, img_pic,
 * rl_crop_pic, rl_not_standardized and tv_order_num. The binding keeps only the ConstraintLayout
 * root. The checks make inflate throw a NullPointerException naming the first id the layout lacks,
 * and each found view must also match its cast type.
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

public final class AiMvChosePhotoListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored; none of the five checked children are fields.
   */
  public AiMvChosePhotoListLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMvChosePhotoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMvChosePhotoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null because it is added
    // to by hand.
    View root = inflater.inflate(R.layout.ai_mv_chose_photo_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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
      // rl_crop_pic and rl_not_standardized must both be RelativeLayout instances, or the casts
      // throw ClassCastException.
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

      // None of the five located views is kept; code using them must find them under getRoot().
      return new AiMvChosePhotoListLayoutBinding((ConstraintLayout) root);
    }
    // For example, a layout without img_pic fails here with its name, and the three later ids are
    // not searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
