/*
 * Inflates material_video_play and returns a binding that holds its ConstraintLayout root. Before
 * building it, inflate looks up eight child views: a CardView, three ImageViews, two TextViews, a
 * nested ConstraintLayout and a media3 PlayerView. It throws if any of them is absent. The found
 * views serve only this check, so callers reach them through getRoot().
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBindings;

public final class MaterialVideoPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MaterialVideoPlayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run in order from card_video through video_round_view and stop at the first absent
    // view, so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.card_video;
      CardView cardVideo = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(root, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.jieshao_bg;
      ConstraintLayout jieshaoBg = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (jieshaoBg == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(root, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.use_prompt_btn;
      TextView usePromptBtn = (TextView) ViewBindings.findChildViewById(root, id);
      if (usePromptBtn == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = (ImageView) ViewBindings.findChildViewById(root, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_round_view;
      // PlayerView is the media3 UI class; the cast fails with ClassCastException if
      // video_round_view names some other view type.
      PlayerView videoRoundView = (PlayerView) ViewBindings.findChildViewById(root, id);
      if (videoRoundView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast assumes that the layout's top
      // view is a ConstraintLayout.
      return new MaterialVideoPlayBinding((ConstraintLayout) root);
    }
    // Reached only through a break, when id still holds the view that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
