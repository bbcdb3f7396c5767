/*
 * Inflates the pop_figure_save_remind layout and requires five child ids beneath its root, each of
 * a given widget class, before wrapping the root. An absent id raises NullPointerException with
 * the id's resource name; a wrong class raises ClassCastException at the cast.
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

public final class PopFigureSaveRemindBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; no child references are kept.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static PopFigureSaveRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFigureSaveRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_figure_save_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PopFigureSaveRemindBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // First in the check order; if img_top_robot is missing, the error names it before any later
      // id is tried.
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

      return new PopFigureSaveRemindBinding((ConstraintLayout) rootView);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Public construction bypasses every check made in bind.
   */
  public PopFigureSaveRemindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
