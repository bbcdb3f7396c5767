/*
 * Inflates pop_music_rename and returns a binding over its ConstraintLayout root once six children
 * are confirmed, from container_loading through tv_rename_limit. The three-argument inflate
 * handles inflation, optional attachment and the ordered checks. The one-argument overload calls
 * it with a null parent and false.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopMusicRenameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopMusicRenameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMusicRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMusicRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation; the parent only helps build layout parameters.
    View rootView = inflater.inflate(R.layout.pop_music_rename, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Lookups run top to bottom and stop at the first null, carrying that ID out of the block in
    // id.
    missingId: {
      id = R.id.container_loading;
      FrameLayout containerLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.et_input_rename;
      EditText etInputRename = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputRename == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // A view of another type under lottie_loading throws ClassCastException rather than reaching
      // the missing-ID path.
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_rename_correct;
      TextView tvRenameCorrect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRenameCorrect == null) {
        break missingId;
      }

      id = R.id.tv_rename_limit;
      TextView tvRenameLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRenameLimit == null) {
        break missingId;
      }

      return new PopMusicRenameBinding((ConstraintLayout) rootView);
    }
    // Resolves the failing ID to a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
