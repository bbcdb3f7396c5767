/*
 * Binds pop_layout_reminder by inflating it, optionally attaching it to a parent, and checking
 * three TextView children before wrapping the ConstraintLayout root. The one-argument inflate is
 * the no-parent, no-attach case.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopLayoutReminderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopLayoutReminderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopLayoutReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopLayoutReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_layout_reminder, parent, false);
    // Done before the checks, so a failed check still leaves the root in parent; parent must not
    // be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // With three checks, tv_cancel, tv_correct and tv_dialog_msg are reported in that priority if
    // several are missing.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PopLayoutReminderBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
