/*
 * Inflates pop_comment_star_reminder and returns a binding that keeps only its ConstraintLayout
 * root once five required views are found beneath it. It checks the same ids in the same order as
 * the comment-reminder binding (img_vip_logo, textView2, tv_after_moment, tv_go_comment,
 * view_pop_bg), but against a different layout resource, so each of the two layouts must define
 * all five.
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
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBindings;

public final class PopCommentStarReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopCommentStarReminderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentStarReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentStarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_comment_star_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.img_vip_logo;
      // img_vip_logo is looked up first, so a layout missing every child reports this id.
      ImageView imgVipLogo = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_after_moment;
      TextView tvAfterMoment = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAfterMoment == null) {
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

      // The ConstraintLayout cast assumes the layout's top view has that type; otherwise
      // ClassCastException is thrown here.
      return new PopCommentStarReminderBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
