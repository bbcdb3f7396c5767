/*
 * Inflates the cannot-find-order tip layout, confirms seven views exist under its root by id, and
 * wraps only its ConstraintLayout root. The two static inflate methods are the entry points; the
 * one-argument form passes a null parent and no attachment. A missing view stops inflation with a
 * NullPointerException carrying the resource name, and the checked views are not stored on the
 * binding.
 */
package com.prilabex.personinfolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.personinfolibrary.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopCannotFindOrderTipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopCannotFindOrderTipLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCannotFindOrderTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCannotFindOrderTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_cannot_find_order_tip_layout, parent, false);
    // Adding here rather than passing true to inflate keeps the returned view the item root;
    // inflate with attachment would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is checked in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ll_transfer_times;
      LinearLayout llTransferTimes = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llTransferTimes == null) {
        break missingId;
      }

      // tv_all_times is the one check this binding has beyond
      // PopFindOrderByServiceTipLayoutBinding's list, so a layout without it passes those
      // otherwise identical checks but fails here.
      id = R.id.tv_all_times;
      TextView tvAllTimes = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAllTimes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null; the cast to ConstraintLayout is the
      // last step that can fail.
      return new PopCannotFindOrderTipLayoutBinding((ConstraintLayout) root);
    }
    // id holds whichever check broke out; for a missing tv_sure the message ends with id/tv_sure.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
