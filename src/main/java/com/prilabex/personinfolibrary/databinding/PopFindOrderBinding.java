/*
 * Inflates the find-order pop-up layout, checks that six views, among them a VideoView and an
 * ImageView, exist under its root by id, and keeps only the ConstraintLayout root. Entry is
 * through the static inflate methods; the one-argument form delegates with a null parent and no
 * attachment. Any missing id ends inflation with a NullPointerException naming that resource.
 */
package com.prilabex.personinfolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.personinfolibrary.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopFindOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopFindOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_find_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is checked in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_video_layout;
      ConstraintLayout clVideoLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clVideoLayout == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_wx_order;
      TextView tvWxOrder = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvWxOrder == null) {
        break missingId;
      }

      id = R.id.tv_zfb_order;
      TextView tvZfbOrder = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvZfbOrder == null) {
        break missingId;
      }

      id = R.id.video_auto_view;
      // A null result passes the cast; a found view of another type throws ClassCastException here
      // instead of taking the missing-view path.
      VideoView videoAutoView = (VideoView) ViewBindings.findChildViewById(root, id);
      if (videoAutoView == null) {
        break missingId;
      }

      return new PopFindOrderBinding((ConstraintLayout) root);
    }
    // For example, if img_dismiss is absent after cl_video_layout was found, id holds img_dismiss
    // and the message ends in id/img_dismiss.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
