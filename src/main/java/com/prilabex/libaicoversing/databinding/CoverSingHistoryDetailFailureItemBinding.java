/*
 * Inflates the list item for a failed history entry and insists on eleven child views, including a
 * CheckBox and three TextViews besides the music name and time, before returning a binding that
 * keeps only the root ConstraintLayout. The one-argument inflate forwards with no parent. The
 * three-argument one inflates, optionally attaches, then checks every id in order; the first
 * missing id becomes the NullPointerException's message.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBindings;

public final class CoverSingHistoryDetailFailureItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CoverSingHistoryDetailFailureItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverSingHistoryDetailFailureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverSingHistoryDetailFailureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent still supplies LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.cover_sing_history_detail_failure_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when this runs, and the add precedes the id checks, so a failed
      // check leaves the root attached.
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // The first lookup; any later break leaves id at the failed step, e.g. a missing sel_music
      // means the message names sel_music and the four ids after it are skipped.
      id = R.id.fail_lottie_robot;
      // findChildViewById returns a plain View; if fail_lottie_robot is not an ImageView, the cast
      // throws ClassCastException instead of reaching the missing-id path.
      ImageView failLottieRobot = (ImageView) ViewBindings.findChildViewById(root, id);
      if (failLottieRobot == null) {
        break missingId;
      }

      id = R.id.fail_view;
      LinearLayout failView = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.ll_end_btn;
      LinearLayout llEndBtn = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llEndBtn == null) {
        break missingId;
      }

      id = R.id.music_icon_cv;
      CardView musicIconCv = (CardView) ViewBindings.findChildViewById(root, id);
      if (musicIconCv == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = (TextView) ViewBindings.findChildViewById(root, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_time;
      TextView musicTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.sel_music;
      CheckBox selMusic = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (selMusic == null) {
        break missingId;
      }

      id = R.id.tv_cover_tab;
      TextView tvCoverTab = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCoverTab == null) {
        break missingId;
      }

      id = R.id.tv_del_item;
      TextView tvDelItem = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDelItem == null) {
        break missingId;
      }

      id = R.id.tv_retry_item;
      TextView tvRetryItem = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRetryItem == null) {
        break missingId;
      }

      id = R.id.view_control;
      ConstraintLayout viewControl = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (viewControl == null) {
        break missingId;
      }

      return new CoverSingHistoryDetailFailureItemBinding((ConstraintLayout) root);
    }
    // Only the first missing id is reported, expanded by getResourceName into its
    // package:type/entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
