/*
 * Inflates the find-order-by-service tip layout, confirms six views exist under its root by id,
 * and wraps only the ConstraintLayout root. Callers use the static inflate methods; the
 * one-argument form passes a null parent with no attachment. A missing view stops with a
 * NullPointerException naming the resource, and the checked views are not stored.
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

public final class PopFindOrderByServiceTipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopFindOrderByServiceTipLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFindOrderByServiceTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFindOrderByServiceTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_find_order_by_service_tip_layout, parent, false);
    // Attachment is done by hand so root stays the inflated layout; inflate with attachment on
    // would hand back the parent.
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

      // tv_sure is checked last, so it appears in the error only when the five views before it
      // were all found.
      id = R.id.tv_sure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSure == null) {
        break missingId;
      }

      // A top element other than ConstraintLayout fails here with ClassCastException, after every
      // lookup has already passed.
      return new PopFindOrderByServiceTipLayoutBinding((ConstraintLayout) root);
    }
    // id holds the value set by the failing check, never a later one, since break leaves before
    // the next assignment.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
