/*
 * Inflates the pop_cover_del_reminder layout and wraps its ConstraintLayout root, throwing when
 * any of four expected children is absent. The one-argument inflate delegates to the
 * three-argument one with no parent, and the constructor only stores the root that getRoot
 * returns.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopCoverDelReminderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopCoverDelReminderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopCoverDelReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopCoverDelReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's XML layout parameters are built for it; attaching is
    // left to addView below, and with a null parent those parameters are dropped.
    View root = inflater.inflate(R.layout.pop_cover_del_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_lookout;
      ImageView imgLookout = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgLookout == null) {
        break missingId;
      }

      id = R.id.tv_remind_cancel;
      TextView tvRemindCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRemindCancel == null) {
        break missingId;
      }

      id = R.id.tv_remind_correct;
      TextView tvRemindCorrect = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRemindCorrect == null) {
        break missingId;
      }

      id = R.id.tv_remind_msg;
      TextView tvRemindMsg = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRemindMsg == null) {
        break missingId;
      }

      return new PopCoverDelReminderBinding((ConstraintLayout) root);
    }
    // id still holds the failed lookup: with tv_remind_cancel absent, the break leaves id at that
    // value and the later checks never run.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
