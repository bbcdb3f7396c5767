/*
 * Inflates the pop_oppo_comment_reminder layout and checks that six child views exist before it
 * wraps the ConstraintLayout root in a binding. Both inflate overloads end in the three-argument
 * one. That method inflates, attaches the root if asked, then runs the presence checks in a fixed
 * order and throws on the first id it cannot find.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopOppoCommentReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopOppoCommentReminderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOppoCommentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into parent LayoutParams,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOppoCommentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case, so the parent here only shapes the root's
    // LayoutParams; attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.pop_oppo_comment_reminder, parent, false);
    if (attachToParent) {
      // The root is added before any child check, so if a check below throws, the root is already
      // in parent. When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. The views that are found are only checked for null and are not kept.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lottie_comment;
      LottieAnimationView lottieComment = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieComment == null) {
        break missingId;
      }

      id = R.id.tv_after_moment;
      TextView tvAfterMoment = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAfterMoment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_comment;
      TextView tvGoComment = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGoComment == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(root, id);
      if (viewPopBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new PopOppoCommentReminderBinding((ConstraintLayout) root);
    }
    // getResourceName gives the full resource name. For example, a missing tv_content produces a
    // message ending in <package>:id/tv_content.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
