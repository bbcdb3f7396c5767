/*
 * Inflates the pop_photo_mv_figure_violation layout and confirms that seven child ids exist under
 * its root with the expected widget classes, then wraps the root. bind checks them in a fixed
 * order and throws NullPointerException naming the first one missing. Only the root is retained.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class PopPhotoMvFigureViolationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; must be a ConstraintLayout for bind's final cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static PopPhotoMvFigureViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhotoMvFigureViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; the attach is done by the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_photo_mv_figure_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PopPhotoMvFigureViolationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // c_figure and card_view are container types; a view at either id of another class fails the
      // cast with ClassCastException.
      id = R.id.c_figure;
      ConstraintLayout cFigure = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cFigure == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_voice_icon;
      ImageView imgVoiceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceIcon == null) {
        break missingId;
      }

      // Once the first four lookups succeed, a missing tv_remind_correct is the id reported.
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopPhotoMvFigureViolationBinding((ConstraintLayout) rootView);
    }
    // id is whatever the last assignment set before the break, so the name always matches the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Wraps a root without verifying any of the seven children.
   */
  public PopPhotoMvFigureViolationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
