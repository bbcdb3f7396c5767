/*
 * Inflates the pop_del_figure_remind layout, checks that three TextView ids are present beneath
 * its root, and wraps the root. A missing id ends in NullPointerException naming it; a view of
 * another class under one of those ids ends in ClassCastException.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class PopDelFigureRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static PopDelFigureRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDelFigureRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView below so it happens only on request; a non-null parent is
    // required then.
    View root = inflater.inflate(R.layout.pop_del_figure_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PopDelFigureRemindBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: if tv_remind_cancel is present but tv_remind_correct is not,
    // the break leaves id set to R.id.tv_remind_correct and that is the name reported.
    missingId: {
      id = R.id.tv_remind_cancel;
      TextView tvRemindCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindCancel == null) {
        break missingId;
      }

      id = R.id.tv_remind_correct;
      TextView tvRemindCorrect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindCorrect == null) {
        break missingId;
      }

      id = R.id.tv_remind_title;
      TextView tvRemindTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      return new PopDelFigureRemindBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Direct construction skips bind, so no child is verified on this path.
   */
  public PopDelFigureRemindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
