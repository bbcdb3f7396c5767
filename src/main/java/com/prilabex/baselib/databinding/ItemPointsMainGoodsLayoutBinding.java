/*
 * Inflates item_points_main_goods_layout and requires five descendants: a CheckBox, an ImageView
 * and three TextViews. The three-argument inflate does the work, and the single-argument form
 * passes no parent and does not attach. A labeled block breaks at the first missing id, and that
 * id's resource name goes into a NullPointerException. Only the root ConstraintLayout is stored,
 * so list code reaches the checkbox and texts through it.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemPointsMainGoodsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static ItemPointsMainGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsMainGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the addView below is the sole way root
    // gets attached.
    View root = inflater.inflate(R.layout.item_points_main_goods_layout, parent, false);
    // With attachToParent true and a null parent, this call throws before any child is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The ids are checked in the order cb_goods_check, img_special_tag, tv_goods_title,
    // tv_new_price, tv_points_per_yuan; the first gap stops the search.
    missingId: {
      id = R.id.cb_goods_check;
      CheckBox cbGoodsCheck = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (cbGoodsCheck == null) {
        break missingId;
      }

      id = R.id.img_special_tag;
      ImageView imgSpecialTag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgSpecialTag == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_points_per_yuan;
      TextView tvPointsPerYuan = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPointsPerYuan == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast expects a ConstraintLayout
      // root.
      return new ItemPointsMainGoodsLayoutBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemPointsMainGoodsLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
