/*
 * Inflates pop_input_illegal_reminder and returns a binding over its ConstraintLayout root once
 * eight children are confirmed, among them a nested ConstraintLayout and a NestedScrollView. The
 * three-argument inflate carries all the logic; the one-argument overload calls it with no parent
 * and no attaching, and getRoot exposes the stored root.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Only the root is stored; children are checked during inflate but not kept in fields.
 */
public final class PopInputIllegalReminderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopInputIllegalReminderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopInputIllegalReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true parent must be non-null, since addView is invoked on it directly.
   */
  public static PopInputIllegalReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_input_illegal_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Checks run in the order listed, so the reported id is the earliest missing one, e.g. a
    // layout lacking both scroll_view and tv_ok reports scroll_view.
    missingId: {
      id = R.id.img_illegal_tag;
      ImageView imgIllegalTag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgIllegalTag == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.pop_container;
      // pop_container is a separate ConstraintLayout below the root; only its presence and type
      // are checked.
      ConstraintLayout popContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (popContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_illegal_content;
      TextView tvIllegalContent = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvIllegalContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopInputIllegalReminderBinding((ConstraintLayout) root);
    }
    // Resolves the recorded numeric id to its resource name so the message names the view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
