/*
 * Inflates pop_pay_subscribe_vip and verifies that twenty-two child views exist, each cast to its
 * expected widget class, before it wraps the ConstraintLayout root in a binding. The one-argument
 * inflate passes control to the three-argument one. That method inflates without attaching, adds
 * the root to parent on request, then walks the ids one by one inside a labeled block. The first
 * id not found breaks out of the block, and its resource name goes into a NullPointerException. If
 * every id is found, only the root is kept in the binding.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaProtocol;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The only state is rootView; none of the child views found in inflate are stored as fields.
 */
public final class PopPaySubscribeVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopPaySubscribeVipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPaySubscribeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPaySubscribeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so parent here only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.pop_pay_subscribe_vip, parent, false);
    if (attachToParent) {
      // This runs before the child checks, so a missing id still leaves the root added to parent.
      // A null parent with attachToParent true throws at this line.
      parent.addView(root);
    }
    int id;
    // Each step assigns id first and breaks on null, so after the block id is the first missing
    // id. The ids after it are not looked up.
    missingId: {
      id = R.id.ai_box_protocol;
      // ai_box_protocol must be an BeltaRaProtocol instance. Any other class under this id throws
      // ClassCastException rather than the missing-view error.
      BeltaRaProtocol aiBoxProtocol = (BeltaRaProtocol) ViewBindings.findChildViewById(root, id);
      if (aiBoxProtocol == null) {
        break missingId;
      }

      id = R.id.card_table;
      // A view found under card_table that is not a CardView throws ClassCastException before it
      // reaches the null check.
      CardView cardTable = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardTable == null) {
        break missingId;
      }

      id = R.id.container_data;
      ConstraintLayout containerData = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.container_table;
      ConstraintLayout containerTable = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerTable == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_mid_bg;
      ImageView imgMidBg = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMidBg == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_table_bg;
      ImageView imgTableBg = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgTableBg == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_vip_tag;
      ImageView imgVipTag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgVipTag == null) {
        break missingId;
      }

      id = R.id.linear_normal_user;
      // linear_normal_user, linear_vip_power and linear_vip_user must each be an
      // android.widget.LinearLayout or a subclass of it.
      LinearLayout linearNormalUser = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearNormalUser == null) {
        break missingId;
      }

      id = R.id.linear_vip_power;
      LinearLayout linearVipPower = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearVipPower == null) {
        break missingId;
      }

      id = R.id.linear_vip_user;
      LinearLayout linearVipUser = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearVipUser == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      // nest_scroll_view is searched for among the root's children like the other ids;
      // ViewBindings.findChildViewById does not match the root view itself.
      NestedScrollView nestScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tv_free_user;
      TextView tvFreeUser = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvFreeUser == null) {
        break missingId;
      }

      id = R.id.tv_left_15;
      TextView tvLeft15 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLeft15 == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_count_down;
      TextView tvSubCountDown = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSubCountDown == null) {
        break missingId;
      }

      id = R.id.tv_sub_pay;
      TextView tvSubPay = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSubPay == null) {
        break missingId;
      }

      id = R.id.tv_top_price;
      TextView tvTopPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTopPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_power;
      TextView tvVipPower = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvVipPower == null) {
        break missingId;
      }

      // This line is reached only when all twenty-two lookups succeed, and the cast needs the
      // layout root to be a ConstraintLayout.
      return new PopPaySubscribeVipBinding((ConstraintLayout) root);
    }
    // For example, if tv_sub_pay is the first view missing, the message is "Missing required view
    // with ID: " followed by <package>:id/tv_sub_pay.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
