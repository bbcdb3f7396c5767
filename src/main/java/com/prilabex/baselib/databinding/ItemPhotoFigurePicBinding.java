/*
 * Inflates item_photo_figure_pic and requires five descendants under the root: two
 * ConstraintLayouts, a CardView and two ImageViews. The one-argument inflate forwards to the
 * three-argument one with no parent and no attaching. The first absent id, checked in the order
 * c_crop, c_not_standardized, card_data, img_close, img_normal_pic, raises a NullPointerException
 * naming it. Afterwards the binding holds only the root.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemPhotoFigurePicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static ItemPhotoFigurePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoFigurePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here; attaching, when requested, is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_photo_figure_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The order of the checks matters only for which id is reported when several are missing. For
    // example, with both card_data and img_close gone, only card_data is named.
    missingId: {
      id = R.id.c_crop;
      ConstraintLayout cCrop = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (cCrop == null) {
        break missingId;
      }

      id = R.id.c_not_standardized;
      ConstraintLayout cNotStandardized =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (cNotStandardized == null) {
        break missingId;
      }

      id = R.id.card_data;
      CardView cardData = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_normal_pic;
      ImageView imgNormalPic = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgNormalPic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // checks have passed.
      return new ItemPhotoFigurePicBinding((ConstraintLayout) root);
    }
    // The id left by the failed step is turned into its resource name for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemPhotoFigurePicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
