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

import viewutil.BindingViewFinder;

/**
 * Binding for ai_mine_voice_nosound_layout. Only the root is kept. The seven children are checked
 * on inflate but not stored.
 */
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
    // With no parent, the root gets no layout params, so its layout_ attributes from the XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMineVoiceNosoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_mine_voice_nosound_layout, parent, false);
    // Attaching precedes the checks, so a missing child still leaves the root attached to parent.
    // A null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) BindingViewFinder.findChildViewById(id, root);
      if (cardView == null) {
        break missingId;
      }

      // This id is also required by ai_mine_voice_fail_layout. Both layouts must keep it.
      id = R.id.cl_voice_fail_reason;
      ConstraintLayout clVoiceFailReason = (ConstraintLayout) BindingViewFinder.findChildViewById(id, root);
      if (clVoiceFailReason == null) {
        break missingId;
      }

      id = R.id.img_fail_no_sound;
      ImageView imgFailNoSound = (ImageView) BindingViewFinder.findChildViewById(id, root);
      if (imgFailNoSound == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = (RelativeLayout) BindingViewFinder.findChildViewById(id, root);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.tv_fail_re_record;
      TextView tvFailReRecord = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvFailReRecord == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = (TextView) BindingViewFinder.findChildViewById(id, root);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // A plain View lookup, so any view type satisfies this id.
      View viewBg = BindingViewFinder.findChildViewById(id, root);
      if (viewBg == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new AiMineVoiceNosoundLayoutBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
