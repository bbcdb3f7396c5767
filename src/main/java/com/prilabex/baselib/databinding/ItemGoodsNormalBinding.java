/*
 * Inflates the normal goods item layout and checks its checkbox, its tag image and six title and
 * price text views. It returns a binding that keeps only the root. ItemGoodsSubscribeVipBinding
 * requires the same eight ids, in the same order and with the same view types.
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
import com.yy.mobile.rollingtextview.RollingTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemGoodsNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is held. Callers find the checkbox and price views again by id.
   */
  public ItemGoodsNormalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a parent, if given, only provides layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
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

      // The new price view must be a RollingTextView. A plain TextView with this id throws
      // ClassCastException at this cast, before the null check runs.
      id = R.id.tv_new_price;
      RollingTextView tvNewPrice = (RollingTextView) ViewBindings.findChildViewById(root, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_o_price;
      TextView tvOPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent_price;
      TextView tvPercentPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPercentPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_per_day;
      TextView tvPricePerDay = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPricePerDay == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      // All eight ids were found to reach this line. The cast needs a ConstraintLayout at the top
      // of the layout.
      return new ItemGoodsNormalBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
