/*
 * Inflates the voice-failure card layout and verifies that seven child views are present,
 * returning a binding that holds only the root ConstraintLayout. The one-argument inflate forwards
 * to the three-argument form, which inflates, optionally attaches to the parent, then looks up
 * each id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBindings;

public final class AiMineVoiceFailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AiMineVoiceFailLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMineVoiceFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMineVoiceFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams be generated for the root, while the false flag leaves
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.ai_mine_voice_fail_layout, parent, false);
    // attachToParent true requires a non-null parent; the root is added before the child checks,
    // so it remains in the parent if a check throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the first missing id; e.g.
      // with card_view found and cl_voice_fail_reason absent, the exception names
      // cl_voice_fail_reason.
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_voice_fail_reason;
      ConstraintLayout clVoiceFailReason = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clVoiceFailReason == null) {
        break missingId;
      }

      id = R.id.img_fail;
      ImageView imgFail = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.tv_fail_re_record;
      TextView tvFailReRecord = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvFailReRecord == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(root, id);
      if (viewBg == null) {
        break missingId;
      }

      return new AiMineVoiceFailLayoutBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
