/*
 * Inflates the transfer-VIP layout, checks that ten views with fixed ids exist under its root, and
 * wraps the root plus four of those views in a binding with final fields. Only the static inflate
 * methods run these checks; the public constructor stores whatever views it is given. The
 * one-argument inflate forwards with a null parent and no attachment. The edit field is reachable
 * under two field names that the constructor fills from one argument.
 */
package com.prilabex.personinfolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.personinfolibrary.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityTransferVipBinding implements ViewBinding {
  /**
   * Set from the inflated root by a cast in inflate, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /** Views under the names the app.* observers use (same objects). */
  public final EditText orderNumberEdit;

  @NonNull
  public final EditText etOrderNumber;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTeachFindOrder;

  public ActivityTransferVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOrderNumber, @NonNull ImageView imgFinish, @NonNull TextView tvConfirm,
      @NonNull TextView tvTeachFindOrder) {
    this.rootView = rootView;
    this.orderNumberEdit = etOrderNumber;
    this.etOrderNumber = etOrderNumber;
    this.imgFinish = imgFinish;
    this.tvConfirm = tvConfirm;
    this.tvTeachFindOrder = tvTeachFindOrder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater build layout params that suit that
    // parent; the explicit addView below then attaches only when asked, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_transfer_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is checked in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_top_tip;
      ConstraintLayout clTopTip = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clTopTip == null) {
        break missingId;
      }

      id = R.id.et_order_number;
      EditText etOrderNumber = (EditText) ViewBindings.findChildViewById(root, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.img_finish;
      ImageView imgFinish = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.img_trumpet;
      ImageView imgTrumpet = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgTrumpet == null) {
        break missingId;
      }

      // This cast needs no lookup, yet sits among the checks: a root of another type fails here
      // with ClassCastException before the later ids are tried.
      ConstraintLayout clRoot = (ConstraintLayout) root;

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_sure_bind_phone_number;
      TextView tvSureBindPhoneNumber = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSureBindPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_teach_find_order;
      TextView tvTeachFindOrder = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTeachFindOrder == null) {
        break missingId;
      }

      id = R.id.view_edit_bg;
      View viewEditBg = ViewBindings.findChildViewById(root, id);
      if (viewEditBg == null) {
        break missingId;
      }

      id = R.id.view_header_view;
      View viewHeaderView = ViewBindings.findChildViewById(root, id);
      if (viewHeaderView == null) {
        break missingId;
      }

      // Of the views found, only the edit field, the finish image and two text views reach the
      // binding; the other six lookups act purely as presence checks.
      return new ActivityTransferVipBinding(clRoot, etOrderNumber, imgFinish,
          tvConfirm, tvTeachFindOrder);
    }
    // Reached only through a break, with id still holding the absent resource; getResourceName
    // expands it to the package:id/name form, e.g. ending in id/tv_confirm.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
