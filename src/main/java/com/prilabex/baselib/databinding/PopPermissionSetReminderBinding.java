package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import d3.a_2;

import g4.BindingViewFinder;

public final class PopPermissionSetReminderBinding implements a_2 {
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
    View root = inflater.inflate(R.layout.pop_permission_set_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_permission_name;
      TextView tvPermissionName = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvPermissionName == null) {
        break missingId;
      }

      id = R.id.tv_permission_remind;
      TextView tvPermissionRemind = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvPermissionRemind == null) {
        break missingId;
      }

      return new PopPermissionSetReminderBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
