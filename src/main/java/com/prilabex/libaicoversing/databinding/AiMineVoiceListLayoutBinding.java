/*
 * Inflates the ai_mine_voice_list_layout row and requires seven child views, among them card_view,
 * img_play_manager and rl_del, before handing back a binding whose only field is the root
 * ConstraintLayout. Lookups run in a fixed order inside a labelled block; the first absent id
 * breaks out to code that turns it into a resource name and throws.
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

public final class AiMineVoiceListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AiMineVoiceListLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMineVoiceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMineVoiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout parameters, and attaching,
    // when asked, happens on the next lines with parent.addView.
    View root = inflater.inflate(R.layout.ai_mine_voice_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // Checks stop at the first null: if img_play_manager is missing, later ids such as rl_del
      // are never looked up and the message names img_play_manager.
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_chose_item;
      ImageView imgChoseItem = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgChoseItem == null) {
        break missingId;
      }

      id = R.id.img_play_manager;
      ImageView imgPlayManager = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPlayManager == null) {
        break missingId;
      }

      id = R.id.img_voice_icon;
      ImageView imgVoiceIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgVoiceIcon == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.tv_voice_name;
      TextView tvVoiceName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      id = R.id.view_chose_item;
      View viewChoseItem = ViewBindings.findChildViewById(root, id);
      if (viewChoseItem == null) {
        break missingId;
      }

      // The inflated root must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      return new AiMineVoiceListLayoutBinding((ConstraintLayout) root);
    }
    // Resources.getResourceName expands the int id into its package:type/entry form, which is
    // appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
