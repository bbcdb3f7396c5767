/*
 * Inflates pop_permission_set_reminder and requires four TextViews (tv_cancel, tv_correct,
 * tv_permission_name and tv_permission_remind) under the root before it returns a binding around
 * the ConstraintLayout. The lookups run in that order, and the first one missing ends inflate with
 * a NullPointerException that names it.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopPermissionSetReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopPermissionSetReminderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater. The addView below does it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_permission_set_reminder, parent, false);
    if (attachToParent) {
      // This runs before the four checks, so a missing id still leaves the root inside parent.
      parent.addView(root);
    }
    int id;
    // Because id is assigned before each lookup, a break leaves it on the missing view. For
    // example, an absent tv_permission_name gives a message ending in :id/tv_permission_name.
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

      id = R.id.tv_permission_name;
      TextView tvPermissionName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      id = R.id.tv_permission_remind;
      TextView tvPermissionRemind = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPermissionRemind == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopPermissionSetReminderBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
