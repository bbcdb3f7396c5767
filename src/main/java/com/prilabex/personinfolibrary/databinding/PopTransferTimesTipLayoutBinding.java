/*
 * Inflates the transfer-times tip layout, confirms nine views exist under its root by id, and
 * wraps the ConstraintLayout root alone. It runs more checks than the other Pop bindings,
 * including a cancel and a sure text view. The one-argument inflate passes a null parent and no
 * attachment; a missing id ends in a NullPointerException naming it, and the checked views are not
 * kept.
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

public final class PopTransferTimesTipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopTransferTimesTipLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTransferTimesTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTransferTimesTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_transfer_times_tip_layout, parent, false);
    // parent must be non-null when attachToParent is true; adding it here keeps the return value
    // the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is checked in turn; the first missing one leaves the block with its id.
    int id;
    // With nine checks, a layout missing several ids reports only the first in order; e.g. missing
    // tv_cancel and tv_title yields tv_cancel.
    missingId: {
      id = R.id.cl_video_layout;
      ConstraintLayout clVideoLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clVideoLayout == null) {
        break missingId;
      }

      id = R.id.ll_transfer_times;
      LinearLayout llTransferTimes = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llTransferTimes == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvContent1 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_numer;
      TextView tvTotalNumer = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTotalNumer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast is the one remaining failure.
      return new PopTransferTimesTipLayoutBinding((ConstraintLayout) root);
    }
    // getResourceName expands the broken-out id into package:id/name, so the message reads Missing
    // required view with ID: followed by that name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
