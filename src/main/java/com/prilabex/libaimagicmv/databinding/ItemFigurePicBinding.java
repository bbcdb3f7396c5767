/*
 * Inflates the item_figure_pic layout and checks that eleven required child ids exist under its
 * root before returning a wrapper around that root. Both inflate overloads end in bind, which
 * walks the ids in a fixed order and throws on the first one it cannot find. Only the root is
 * kept; the child lookups act purely as a check.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFigurePicBinding implements ViewBinding {
  /**
   * The inflated root; bind casts to ConstraintLayout, so a layout with another top-level type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same as passing a null parent: no container is available to shape the root's layout params.
   */
  @NonNull
  public static ItemFigurePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFigurePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent only supplies layout params; the view is added by hand
    // below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_figure_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemFigurePicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skipping the success return, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.card_data;
      ConstraintLayout cardData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.container_failed;
      LinearLayoutCompat containerFailed = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerFailed == null) {
        break missingId;
      }

      id = R.id.container_making;
      ConstraintLayout containerMaking = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMaking == null) {
        break missingId;
      }

      id = R.id.img_failed;
      ImageView imgFailed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_normal_pic;
      ImageView imgNormalPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNormalPic == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_figure_prompt;
      TextView tvFigurePrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFigurePrompt == null) {
        break missingId;
      }

      id = R.id.tv_illegal;
      TextView tvIllegal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIllegal == null) {
        break missingId;
      }

      id = R.id.tv_making;
      TextView tvMaking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaking == null) {
        break missingId;
      }

      return new ItemFigurePicBinding((ConstraintLayout) rootView);
    }
    // For example, if card_data is found but container_failed is not, id holds
    // R.id.container_failed here and the message carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores the given root without running the child checks, so direct construction carries none of
   * bind's guarantees.
   */
  public ItemFigurePicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
