/*
 * Inflates pop_delete_remind, checks five children in fixed order, and wraps the ConstraintLayout
 * root in a binding that stores nothing else. inflate(inflater) is shorthand for inflating with no
 * parent and no attachment; getRoot returns the stored root.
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

/**
 * Instances come from inflate, which only builds one after every child check passes.
 */
public final class PopDeleteRemindBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopDeleteRemindBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopDeleteRemindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopDeleteRemindBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies layout parameters for the
    // root when non-null.
    View root = inflater.inflate(R.layout.pop_delete_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_remind_tag;
      ImageView imgRemindTag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgRemindTag == null) {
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

      // The fifth and last check; reaching the return below means all five ids resolved.
      id = R.id.tv_remind_title;
      TextView tvRemindTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      return new PopDeleteRemindBinding((ConstraintLayout) root);
    }
    // Reached only through a break, so id is the first id in check order that was absent, e.g.
    // img_remind_tag when that image is missing even if others are too.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
