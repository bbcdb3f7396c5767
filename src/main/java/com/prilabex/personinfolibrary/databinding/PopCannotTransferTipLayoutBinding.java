/*
 * Inflates the cannot-transfer tip layout, confirms that six views exist under its root by id, and
 * wraps the ConstraintLayout root alone in a binding. The three-argument inflate does the work;
 * the one-argument form passes a null parent without attaching. A missing view raises
 * NullPointerException with its resource name, and none of the checked views is kept.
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

public final class PopCannotTransferTipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopCannotTransferTipLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCannotTransferTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCannotTransferTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_cannot_transfer_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is checked in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checks run in the listed order, so if both cl_video_layout and tv_title are absent, the
      // error names cl_video_layout, as the first break wins.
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

      id = R.id.tv_content2;
      TextView tvContent2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvContent2 == null) {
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

      id = R.id.tv_total_times;
      TextView tvTotalTimes = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root of the wrong type surfaces as ClassCastException
      // only once every id has been found.
      return new PopCannotTransferTipLayoutBinding((ConstraintLayout) root);
    }
    // getResourceName gives the package:id/name form of the id that broke out, which the message
    // appends after its fixed prefix.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
