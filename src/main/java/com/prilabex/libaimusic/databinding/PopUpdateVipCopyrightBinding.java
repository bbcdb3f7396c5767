/*
 * Inflates pop_update_vip_copyright and returns a binding over its ConstraintLayout root once
 * eleven children are confirmed, including two custom widgets from the base library and three
 * plain Views. The three-argument inflate inflates detached, attaches when asked, checks each ID
 * in order from ai_pay_type to view_right_bg, and throws on the first absent one. The one-argument
 * form calls it with no parent.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;
import com.prilabex.baselib.widgets.BeltaRaProtocol;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopUpdateVipCopyrightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopUpdateVipCopyrightBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateVipCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateVipCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout parameters. addView below
    // does the attaching and needs parent to be non-null.
    View rootView = inflater.inflate(R.layout.pop_update_vip_copyright, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Each assignment to id precedes its lookup, so a break leaves the failing ID in id for the
    // message.
    missingId: {
      id = R.id.ai_pay_type;
      // Both custom widgets are cast to their exact classes; a different view type under these IDs
      // throws ClassCastException.
      BeltaRaPayTypeContainer aiPayType = (BeltaRaPayTypeContainer) ViewBindings.findChildViewById(rootView, id);
      if (aiPayType == null) {
        break missingId;
      }

      id = R.id.ai_protocol;
      BeltaRaProtocol aiProtocol = (BeltaRaProtocol) ViewBindings.findChildViewById(rootView, id);
      if (aiProtocol == null) {
        break missingId;
      }

      id = R.id.container_loading;
      // Here container_loading is cast to ConstraintLayout, so this layout must declare that ID on
      // a ConstraintLayout or a subclass of it.
      ConstraintLayout containerLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_correct_pay;
      TextView tvCorrectPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPay == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.view_left_bg;
      // The three background views are only checked for presence, with no cast, so any View type
      // satisfies them.
      View viewLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBg == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopBg == null) {
        break missingId;
      }

      id = R.id.view_right_bg;
      View viewRightBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBg == null) {
        break missingId;
      }

      return new PopUpdateVipCopyrightBinding((ConstraintLayout) rootView);
    }
    // For example, a layout lacking view_pop_bg passes nine checks and breaks on the tenth, and
    // the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
