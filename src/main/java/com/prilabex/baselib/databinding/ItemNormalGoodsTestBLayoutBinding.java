/*
 * Inflates the item_normal_goods_test_b_layout resource and checks that eleven child views are
 * present before wrapping the root in a binding. The three-argument inflate does all the work, and
 * the one-argument overload forwards to it with no parent and no attaching. Lookups run in a fixed
 * order inside a labeled block, so the first missing id ends the search and becomes a
 * NullPointerException naming that resource. Only the root ConstraintLayout is kept, so callers
 * reach the children through it.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaSpanTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemNormalGoodsTestBLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to ConstraintLayout and handed back unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * With no parent, no container supplies layout params for root, and nothing is attached.
   */
  @NonNull
  public static ItemNormalGoodsTestBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalGoodsTestBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag lets the parent's layout params apply to root without
    // attaching it; attaching is done separately below, only when asked.
    View root = inflater.inflate(R.layout.item_normal_goods_test_b_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    // This runs before the lookups, so a later missing-view exception leaves root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step stores the id before looking it up, so after a break id holds exactly the one that
    // failed. For example, if tv_o_price is absent, the checks for cb_forever_vip through
    // tv_new_price pass and the message names tv_o_price.
    missingId: {
      id = R.id.cb_forever_vip;
      CheckBox cbForeverVip = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (cbForeverVip == null) {
        break missingId;
      }

      id = R.id.tv_born;
      TextView tvBorn = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBorn == null) {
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

      id = R.id.tv_o_price;
      BeltaRaSpanTextView tvOPrice =
          (BeltaRaSpanTextView) ViewBindings.findChildViewById(root, id);
      if (tvOPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent_price;
      TextView tvPercentPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPercentPrice == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView tvPointsCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTool == null) {
        break missingId;
      }

      id = R.id.tv_tool_intro;
      BeltaRaSpanTextView tvToolIntro =
          (BeltaRaSpanTextView) ViewBindings.findChildViewById(root, id);
      if (tvToolIntro == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(root, id);
      if (viewCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemNormalGoodsTestBLayoutBinding((ConstraintLayout) root);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Public, so a binding can wrap a root inflated elsewhere; this path runs none of the child
   * checks.
   */
  public ItemNormalGoodsTestBLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
