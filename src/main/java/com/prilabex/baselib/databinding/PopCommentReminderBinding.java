/*
 * Inflates pop_comment_reminder and returns a binding that keeps just its ConstraintLayout root,
 * after confirming that five views exist beneath it: the ImageView img_vip_logo, the TextViews
 * textView2, tv_after_moment and tv_go_comment, and a plain view view_pop_bg. A missing view ends
 * inflation with a NullPointerException built from that view's resource name.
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

public final class PopCommentReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopCommentReminderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root as the
    // inflated layout itself, which both the final ConstraintLayout cast and the child lookups
    // need.
    View root = inflater.inflate(R.layout.pop_comment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.img_vip_logo;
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
      // view_pop_bg is not cast, so any view type satisfies this check as long as a view with that
      // id exists.
      View viewPopBg = ViewBindings.findChildViewById(root, id);
      if (viewPopBg == null) {
        break missingId;
      }

      return new PopCommentReminderBinding((ConstraintLayout) root);
    }
    // Only reachable through a break; id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
