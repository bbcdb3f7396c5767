/*
 * Inflates the subscription goods item layout and runs the same eight checks as
 * ItemGoodsNormalBinding, in the same order and with the same types; only the layout resource
 * differs. It returns a binding holding only the ConstraintLayout root, or throws a
 * NullPointerException naming the first id that is missing.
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

public final class ItemGoodsSubscribeVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the root alone. The checkbox and price views are not kept and must be found by id.
   */
  public ItemGoodsSubscribeVipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSubscribeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSubscribeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only lends layout params. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_subscribe_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, so if cb_goods_check is missing the error names it even when
      // later ids are missing too.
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

      // The cast to RollingTextView happens before the null check. A view of another class here
      // throws ClassCastException instead of the missing-view error.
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

      // Returned only after all eight lookups succeed; the children found are discarded.
      return new ItemGoodsSubscribeVipBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
