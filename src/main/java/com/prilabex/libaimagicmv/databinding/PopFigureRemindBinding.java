/*
 * Inflates the pop_figure_remind layout, verifies five required child ids beneath its root, and
 * wraps the root. Both inflate overloads end in bind, which throws on the first id it cannot find
 * in its fixed order.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class PopFigureRemindBinding implements ViewBinding {
  /**
   * Only the root is stored; children found during bind are dropped once checked.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static PopFigureRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFigureRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent only contributes layout params, and attaching
    // happens below on request, with parent then required non-null.
    View root = inflater.inflate(R.layout.pop_figure_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PopFigureRemindBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps past the return to the throw, carrying the id of the failed
    // lookup.
    missingId: {
      id = R.id.img_top_robot;
      ImageView imgTopRobot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopRobot == null) {
        break missingId;
      }

      id = R.id.tv_is_continue;
      TextView tvIsContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsContinue == null) {
        break missingId;
      }

      id = R.id.tv_remind_cancel;
      TextView tvRemindCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindCancel == null) {
        break missingId;
      }

      // If all views up to tv_remind_cancel are found but this one is not, the message names
      // tv_remind_correct.
      id = R.id.tv_remind_correct;
      TextView tvRemindCorrect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindCorrect == null) {
        break missingId;
      }

      id = R.id.tv_remind_word;
      TextView tvRemindWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindWord == null) {
        break missingId;
      }

      return new PopFigureRemindBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Skips bind, so a root passed here is not checked for any child.
   */
  public PopFigureRemindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
