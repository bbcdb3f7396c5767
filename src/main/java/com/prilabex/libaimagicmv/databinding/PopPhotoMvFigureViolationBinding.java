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

import viewutil.BindingViewFinder;

/**
 * Binds pop_photo_mv_figure_violation. All seven ids must exist and the root must be a
 * ConstraintLayout.
 */
public final class PopPhotoMvFigureViolationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static PopPhotoMvFigureViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so root layout_* attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhotoMvFigureViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching. The addView below needs a non-null
    // parent.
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
    // Lookups stop at the first absent id, and ids after it are not checked.
    missingId: {
      id = R.id.c_figure;
      // c_figure must be a ConstraintLayout, and card_view below must be a CardView. A different
      // type with the same id throws ClassCastException.
      ConstraintLayout cFigure = (ConstraintLayout) BindingViewFinder.findChildView(id, rootView);
      if (cFigure == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) BindingViewFinder.findChildView(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) BindingViewFinder.findChildView(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_voice_icon;
      ImageView imgVoiceIcon = (ImageView) BindingViewFinder.findChildView(id, rootView);
      if (imgVoiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_remind_correct;
      TextView tvRemindCorrect = (TextView) BindingViewFinder.findChildView(id, rootView);
      if (tvRemindCorrect == null) {
        break missingId;
      }

      id = R.id.tv_remind_word;
      TextView tvRemindWord = (TextView) BindingViewFinder.findChildView(id, rootView);
      if (tvRemindWord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) BindingViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout.
      return new PopPhotoMvFigureViolationBinding((ConstraintLayout) rootView);
    }
    // The missing id is reported as "package:id/entry", e.g. "...:id/img_voice_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public PopPhotoMvFigureViolationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
