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

import d3.a_2;

import g4.BindingViewFinder;

/**
 * Binds pop_pay_subscribe_vip. The layout must contain all twenty-two ids checked below, in any
 * layout order, under a ConstraintLayout root.
 */
public final class PopPaySubscribeVipBinding implements a_2 {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPaySubscribeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets parent but false, so the result is the layout root, not parent; addView then
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.pop_pay_subscribe_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Ids are checked in alphabetical order, not layout order. If both card_table and tv_sub_pay
    // are missing, only card_table is reported.
    missingId: {
      id = R.id.ai_box_protocol;
      // ai_box_protocol must be an BeltaRaProtocol instance. Any other class under this id throws
      // ClassCastException rather than the missing-view error.
      BeltaRaProtocol aiBoxProtocol = (BeltaRaProtocol) BindingViewFinder.findChildView(id, root);
      if (aiBoxProtocol == null) {
        break missingId;
      }

      id = R.id.card_table;
      CardView cardTable = (CardView) BindingViewFinder.findChildView(id, root);
      if (cardTable == null) {
        break missingId;
      }

      id = R.id.container_data;
      ConstraintLayout containerData = (ConstraintLayout) BindingViewFinder.findChildView(id, root);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.container_table;
      ConstraintLayout containerTable = (ConstraintLayout) BindingViewFinder.findChildView(id, root);
      if (containerTable == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_mid_bg;
      ImageView imgMidBg = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgMidBg == null) {
        break missingId;
      }

      // img_pop_close is an id shared with other pop layouts in this package, so renaming it in
      // the XML affects every binding that checks it.
      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_table_bg;
      ImageView imgTableBg = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgTableBg == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_vip_tag;
      ImageView imgVipTag = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgVipTag == null) {
        break missingId;
      }

      id = R.id.linear_normal_user;
      LinearLayout linearNormalUser = (LinearLayout) BindingViewFinder.findChildView(id, root);
      if (linearNormalUser == null) {
        break missingId;
      }

      id = R.id.linear_vip_power;
      LinearLayout linearVipPower = (LinearLayout) BindingViewFinder.findChildView(id, root);
      if (linearVipPower == null) {
        break missingId;
      }

      id = R.id.linear_vip_user;
      LinearLayout linearVipUser = (LinearLayout) BindingViewFinder.findChildView(id, root);
      if (linearVipUser == null) {
        break missingId;
      }

      // nest_scroll_view must be the androidx NestedScrollView; a framework ScrollView would fail
      // the cast.
      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = (NestedScrollView) BindingViewFinder.findChildView(id, root);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tv_free_user;
      TextView tvFreeUser = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvFreeUser == null) {
        break missingId;
      }

      id = R.id.tv_left_15;
      TextView tvLeft15 = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvLeft15 == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_count_down;
      TextView tvSubCountDown = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvSubCountDown == null) {
        break missingId;
      }

      id = R.id.tv_sub_pay;
      TextView tvSubPay = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvSubPay == null) {
        break missingId;
      }

      id = R.id.tv_top_price;
      TextView tvTopPrice = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvTopPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_power;
      TextView tvVipPower = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvVipPower == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new PopPaySubscribeVipBinding((ConstraintLayout) root);
    }
    // getResourceName gives a package:id/name string, so the message reads like "Missing required
    // view with ID: <package>:id/tv_free_user".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
