/*
 * Inflates ai_mine_voice_add_layout and exposes only its top ConstraintLayout. inflate requires
 * card_view, img_add_voice and tv_voice_name, in that order, and throws NullPointerException
 * naming the first one absent.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiMineVoiceAddLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public AiMineVoiceAddLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AiMineVoiceAddLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AiMineVoiceAddLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is this layout's own root; parent, if any, only
    // shapes layout params until the optional addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.ai_mine_voice_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // A null lookup breaks out with id still naming that view, so the throw reports it; when all
    // three are present, the block returns first.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_add_voice;
      ImageView imgAddVoice = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgAddVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_name;
      TextView tvVoiceName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      return new AiMineVoiceAddLayoutBinding((ConstraintLayout) root);
    }
    // getResourceName maps the int to its package:type/entry form, so a missing card_view gives a
    // message ending in id/card_view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
