/*
 * Binds the delete-reminder popup layout and keeps only its ConstraintLayout root as a field. The
 * three-argument inflate inflates detached and attaches to the parent when asked. It then checks
 * in turn that an ImageView and three TextViews exist under their IDs, and aborts with a
 * NullPointerException naming the first one absent. Code that needs those children reaches them
 * through the root.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaicoversing.R;

import util.CharStrategyFactory;

public final class PopCoverDelReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores only the root; no child reference is kept on the binding.
   */
  public PopCoverDelReminderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCoverDelReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCoverDelReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_cover_del_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // The check order decides which ID the exception names: with both img_lookout and
      // tv_remind_msg absent, img_lookout is reported.
      id = R.id.img_lookout;
      ImageView imgLookout = (ImageView) CharStrategyFactory.findChildViewById(id, root);
      if (imgLookout == null) {
        break missingId;
      }

      id = R.id.tv_remind_cancel;
      TextView tvRemindCancel = (TextView) CharStrategyFactory.findChildViewById(id, root);
      if (tvRemindCancel == null) {
        break missingId;
      }

      id = R.id.tv_remind_correct;
      TextView tvRemindCorrect = (TextView) CharStrategyFactory.findChildViewById(id, root);
      if (tvRemindCorrect == null) {
        break missingId;
      }

      id = R.id.tv_remind_msg;
      TextView tvRemindMsg = (TextView) CharStrategyFactory.findChildViewById(id, root);
      if (tvRemindMsg == null) {
        break missingId;
      }

      // Built only after all four checks pass; the root is cast to ConstraintLayout.
      return new PopCoverDelReminderBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
