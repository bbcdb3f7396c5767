/*
 * Inflates the no-sound variant of the voice card and checks the same seven ids as the
 * voice-failure card, except that img_fail_no_sound takes the place of img_fail. Only the root
 * ConstraintLayout is kept in the returned binding; a missing child makes inflate throw a
 * NullPointerException carrying that child's resource name.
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

public final class AiMineVoiceNosoundLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AiMineVoiceNosoundLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMineVoiceNosoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMineVoiceNosoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_mine_voice_nosound_layout, parent, false);
    // parent must be non-null here; because addView runs before verification, a later missing
    // child still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // Order matters for the message: with card_view present and img_fail_no_sound absent, id
      // equals R.id.img_fail_no_sound when the block is left.
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_voice_fail_reason;
      // The cast assumes cl_voice_fail_reason is declared as a ConstraintLayout; any other view
      // type throws ClassCastException rather than the missing-view error.
      ConstraintLayout clVoiceFailReason = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clVoiceFailReason == null) {
        break missingId;
      }

      id = R.id.img_fail_no_sound;
      ImageView imgFailNoSound = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgFailNoSound == null) {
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

      // Reached only when all seven lookups returned non-null.
      return new AiMineVoiceNosoundLayoutBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
