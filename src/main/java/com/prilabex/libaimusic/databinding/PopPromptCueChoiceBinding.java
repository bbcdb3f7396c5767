/*
 * Inflates pop_prompt_cue_choice and returns a binding over its ConstraintLayout root after
 * checking for img_back, rv_c_list and tv_sure_btn in that order. The one-argument inflate
 * delegates with a null parent and no attachment.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopPromptCueChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopPromptCueChoiceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPromptCueChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPromptCueChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens on the next line, and only
    // when asked.
    View rootView = inflater.inflate(R.layout.pop_prompt_cue_choice, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // The first absent ID among the three breaks out of this block. The return is reached only
    // when all three are present.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_c_list;
      // The child under rv_c_list must be a RecyclerView, or the cast throws.
      RecyclerView rvCList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCList == null) {
        break missingId;
      }

      id = R.id.tv_sure_btn;
      TextView tvSureBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSureBtn == null) {
        break missingId;
      }

      return new PopPromptCueChoiceBinding((ConstraintLayout) rootView);
    }
    // Builds the message from the full resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
