/*
 * Inflates pop_pay_vip_count_down and confirms its required children exist with the expected
 * classes before it returns a binding around the ConstraintLayout root. The one-argument inflate
 * hands off to the three-argument form, which inflates, attaches the root to parent if asked, then
 * checks the ids in a fixed order inside a labeled block. A null lookup breaks out with id still
 * holding that resource, and the code after the block turns it into a NullPointerException
 * message. If every check passes, the binding is returned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;
import com.prilabex.baselib.widgets.BeltaRaProtocol;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binds pop_pay_vip_count_down. Eighteen ids are required, and two of them must be this package's
 * BeltaRaPayTypeContainer and BeltaRaProtocol widgets.
 */
public final class PopPayVipCountDownBinding implements ViewBinding {
  /**
   * The root is the only field; the checked children are local to inflate and are dropped once
   * found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public PopPayVipCountDownBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayVipCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no parent-derived
    // LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayVipCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach; parent, when given, is used only to generate
    // LayoutParams.
    View root = inflater.inflate(R.layout.pop_pay_vip_count_down, parent, false);
    if (attachToParent) {
      // Attaching comes before validation, so a later throw leaves the root in parent.
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.ai_box_pay_type;
      // The cast happens before the null check. A view with this id of another class throws
      // ClassCastException, while a null passes the cast and breaks out.
      BeltaRaPayTypeContainer aiBoxPayType = (BeltaRaPayTypeContainer) ViewBindings.findChildViewById(root, id);
      if (aiBoxPayType == null) {
        break missingId;
      }

      id = R.id.ai_box_protocol;
      BeltaRaProtocol aiBoxProtocol = (BeltaRaProtocol) ViewBindings.findChildViewById(root, id);
      if (aiBoxProtocol == null) {
        break missingId;
      }

      id = R.id.img_pop_ads;
      ImageView imgPopAds = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopAds == null) {
        break missingId;
      }

      id = R.id.linear_count_down;
      // linear_count_down and linear_count_down_title are cast to the AppCompat
      // LinearLayoutCompat, and linear_limit_cheap to the framework LinearLayout.
      LinearLayoutCompat linearCountDown = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearCountDown == null) {
        break missingId;
      }

      id = R.id.linear_count_down_title;
      LinearLayoutCompat linearCountDownTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearCountDownTitle == null) {
        break missingId;
      }

      id = R.id.linear_limit_cheap;
      LinearLayout linearLimitCheap = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearLimitCheap == null) {
        break missingId;
      }

      id = R.id.tv_ads_new_price;
      TextView tvAdsNewPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAdsNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_count_down_hour;
      // The four tv_count_down_ views are checked in the order hour, millis, min, sec. If several
      // are missing, the error names the earliest in that order, for example millis before min.
      TextView tvCountDownHour = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCountDownHour == null) {
        break missingId;
      }

      id = R.id.tv_count_down_millis;
      TextView tvCountDownMillis = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCountDownMillis == null) {
        break missingId;
      }

      id = R.id.tv_count_down_min;
      TextView tvCountDownMin = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCountDownMin == null) {
        break missingId;
      }

      id = R.id.tv_count_down_sec;
      TextView tvCountDownSec = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCountDownSec == null) {
        break missingId;
      }

      id = R.id.tv_left_o_price;
      TextView tvLeftOPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLeftOPrice == null) {
        break missingId;
      }

      id = R.id.tv_minus_price;
      TextView tvMinusPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMinusPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_vip_correct;
      TextView tvPayVipCorrect = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPayVipCorrect == null) {
        break missingId;
      }

      id = R.id.tv_pop_close;
      TextView tvPopClose = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPopClose == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_o_price;
      TextView tvRightOPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRightOPrice == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      // view_pop_bg is taken as a plain View, so a widget of any class under this id passes.
      View viewPopBg = ViewBindings.findChildViewById(root, id);
      if (viewPopBg == null) {
        break missingId;
      }

      return new PopPayVipCountDownBinding((ConstraintLayout) root);
    }
    // Example: a layout that lacks tv_pop_title but has every id checked before it fails with the
    // full name <package>:id/tv_pop_title.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
