/*
 * Inflates the pop_figure_have_making_remind layout, verifies four required child ids below its
 * root, and returns a wrapper holding only that root. bind reports the first absent id in its
 * check order by resource name through a NullPointerException.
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

public final class PopFigureHaveMakingRemindBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; bind's cast requires the layout's top element to be of that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static PopFigureHaveMakingRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFigureHaveMakingRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, serves only to build layout params; the explicit addView below performs the
    // attach and requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_figure_have_making_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PopFigureHaveMakingRemindBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Four ids are required here; tv_remind_cancel, which PopFigureRemindBinding checks, is not
    // among them.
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

      return new PopFigureHaveMakingRemindBinding((ConstraintLayout) rootView);
    }
    // id still holds the lookup that broke out, e.g. R.id.tv_remind_word when the first three
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Takes a root as-is; no child checks run on this path.
   */
  public PopFigureHaveMakingRemindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
