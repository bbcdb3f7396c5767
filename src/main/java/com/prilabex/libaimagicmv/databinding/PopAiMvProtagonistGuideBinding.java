/*
 * Inflates the pop_ai_mv_protagonist_guide layout and verifies that seventeen child ids are
 * present, each with the expected widget class, before wrapping the root. inflate hands the new
 * view to bind, which checks the ids in a fixed sequence and throws NullPointerException naming
 * the first absent one. A ClassCastException instead means an id exists but its view is of another
 * class. Only the ConstraintLayout root is retained.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class PopAiMvProtagonistGuideBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, cast to ConstraintLayout in bind; no child references are
   * held.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static PopAiMvProtagonistGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAiMvProtagonistGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive layout params here; the actual attach happens
    // on the next lines, and attachToParent true needs a non-null parent since addView is called
    // on it.
    View root = inflater.inflate(R.layout.pop_ai_mv_protagonist_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PopAiMvProtagonistGuideBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below; on success the block returns, so the code
    // after it runs only for a missing id.
    missingId: {
      id = R.id.card_right_face;
      CardView cardRightFace = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRightFace == null) {
        break missingId;
      }

      // The four card_wrong lookups are separate, so the message pinpoints which numbered card is
      // absent, e.g. card_wrong_3 when card_right_face and the first two cards are found.
      id = R.id.card_wrong_1;
      CardView cardWrong1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardWrong1 == null) {
        break missingId;
      }

      id = R.id.card_wrong_2;
      CardView cardWrong2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardWrong2 == null) {
        break missingId;
      }

      id = R.id.card_wrong_3;
      CardView cardWrong3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardWrong3 == null) {
        break missingId;
      }

      id = R.id.card_wrong_4;
      CardView cardWrong4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardWrong4 == null) {
        break missingId;
      }

      id = R.id.cb_not_remind;
      CheckBox cbNotRemind = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbNotRemind == null) {
        break missingId;
      }

      id = R.id.container_data;
      ConstraintLayout containerData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.group_not_remind;
      // Group is a ConstraintLayout helper but is itself a View in the tree, so findChildViewById
      // locates it like any other child.
      Group groupNotRemind = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNotRemind == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.tv_not_remind;
      TextView tvNotRemind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotRemind == null) {
        break missingId;
      }

      id = R.id.tv_pop_subtitle;
      TextView tvPopSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_preview;
      TextView tvRightPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightPreview == null) {
        break missingId;
      }

      id = R.id.tv_start_upload;
      TextView tvStartUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartUpload == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_preview;
      TextView tvWrongPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPreview == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded.
      return new PopAiMvProtagonistGuideBinding((ConstraintLayout) rootView);
    }
    // Converts the numeric id back to its package:type/entry resource name so the error names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Public, so a caller may wrap an existing root directly; that path skips every presence check
   * made in bind.
   */
  public PopAiMvProtagonistGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
