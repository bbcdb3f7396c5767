/*
 * Inflates pop_born_cover_debug and returns a binding that holds only its ConstraintLayout root,
 * after checking that eighteen child views exist beneath it. These are a FrameLayout, three
 * constraint-layout Group helpers, an ImageView, an AiRobotImageView, a LinearLayout, a
 * LottieAnimationView, a RecyclerView, seven TextViews and two plain views. All but the two plain
 * views are cast to their expected type before the null check. The first absent view, in the order
 * written, ends inflation with a NullPointerException that carries its resource name; the found
 * views are not kept.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.AiRobotImageView;

import androidx.viewbinding.ViewBindings;

public final class PopBornCoverDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopBornCoverDebugBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBornCoverDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBornCoverDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_born_cover_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The eighteen checks run in alphabetical id order from frame_loading to view_pop_bg. If only
    // tv_retry is absent, for example, the first fifteen pass, the block breaks at the sixteenth,
    // and id still holds tv_retry for the message.
    missingId: {
      id = R.id.frame_loading;
      FrameLayout frameLoading = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.group_born;
      // Group is a ConstraintLayout helper that is itself a view with an id, so findChildViewById
      // can return it and the same presence check applies; the cast fails if the id belongs to
      // another view type.
      Group groupBorn = (Group) ViewBindings.findChildViewById(root, id);
      if (groupBorn == null) {
        break missingId;
      }

      id = R.id.group_failed;
      Group groupFailed = (Group) ViewBindings.findChildViewById(root, id);
      if (groupFailed == null) {
        break missingId;
      }

      id = R.id.group_remind;
      Group groupRemind = (Group) ViewBindings.findChildViewById(root, id);
      if (groupRemind == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.img_robot;
      // AiRobotImageView comes from the library's widgets package; a view with id img_robot of a
      // different class throws ClassCastException here rather than the missing-view exception.
      AiRobotImageView imgRobot = (AiRobotImageView) ViewBindings.findChildViewById(root, id);
      if (imgRobot == null) {
        break missingId;
      }

      id = R.id.linear_guide_control;
      LinearLayout linearGuideControl = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearGuideControl == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view_debug;
      RecyclerView recyclerViewDebug = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerViewDebug == null) {
        break missingId;
      }

      id = R.id.tv_born;
      TextView tvBorn = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBorn == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_download_failed;
      TextView tvDownloadFailed = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDownloadFailed == null) {
        break missingId;
      }

      id = R.id.tv_guide_skip;
      TextView tvGuideSkip = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGuideSkip == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.view_click_dismiss;
      // Held as a plain View with no cast, like view_pop_bg below, so only absence can fail this
      // check.
      View viewClickDismiss = ViewBindings.findChildViewById(root, id);
      if (viewClickDismiss == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(root, id);
      if (viewPopBg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root cast assumes a ConstraintLayout
      // top view.
      return new PopBornCoverDebugBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
