/*
 * Inflates pop_kf_teach, a layout mixing a CardView, a Lottie animation view and a VideoView from
 * the xyz.doikki player library, and wraps its ConstraintLayout root. inflate verifies nine child
 * ids in a fixed order, throwing on the first absent one, before building the binding; getRoot
 * returns the same root instance.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import xyz.doikki.videoplayer.player.VideoView;

public final class PopKfTeachBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopKfTeachBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PopKfTeachBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Fails with NullPointerException if attachToParent is true while parent is null, and with
   * ClassCastException if any found view or the root has an unexpected class.
   */
  public static PopKfTeachBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching, when requested, is the next step.
    View root = inflater.inflate(R.layout.pop_kf_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cv_video;
      CardView cvVideo = (CardView) ViewBindings.findChildViewById(root, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_guide_finger;
      ImageView imgGuideFinger = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgGuideFinger == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // LottieAnimationView comes from the Lottie library; the cast only checks the class, not
      // that an animation is set.
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_user_code;
      TextView tvUserCode = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // v_bottom is taken as a plain View with no cast, so any view class with this id passes.
      View vBottom = ViewBindings.findChildViewById(root, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_video_play;
      // VideoView here is the player library's class, not android.widget.VideoView, so the layout
      // must use that class for this cast to succeed.
      VideoView vVideoPlay = (VideoView) ViewBindings.findChildViewById(root, id);
      if (vVideoPlay == null) {
        break missingId;
      }

      return new PopKfTeachBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
