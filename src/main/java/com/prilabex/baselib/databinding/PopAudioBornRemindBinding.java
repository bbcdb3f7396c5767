/*
 * Inflates pop_audio_born_remind and returns a binding that holds its ConstraintLayout root, after
 * checking that five views exist beneath it: an ImageView img_pop_close, a LottieAnimationView
 * lottie_remind_anim, the TextViews tv_click_check and tv_remind_msg, and a plain view
 * view_pop_bg. The checks run in that order and stop at the first absent view, whose resource name
 * goes into the thrown NullPointerException.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBindings;

public final class PopAudioBornRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopAudioBornRemindBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAudioBornRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAudioBornRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_audio_born_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // img_pop_close is checked first, so a layout that lacks every child reports img_pop_close
      // and nothing else.
      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.lottie_remind_anim;
      LottieAnimationView lottieRemindAnim = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieRemindAnim == null) {
        break missingId;
      }

      id = R.id.tv_click_check;
      TextView tvClickCheck = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvClickCheck == null) {
        break missingId;
      }

      id = R.id.tv_remind_msg;
      TextView tvRemindMsg = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRemindMsg == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      // No cast here: view_pop_bg is held as a plain View, so any view type with this id passes,
      // and only its absence fails.
      View viewPopBg = ViewBindings.findChildViewById(root, id);
      if (viewPopBg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new PopAudioBornRemindBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
