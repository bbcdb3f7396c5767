/*
 * Binds one row of the example song list. inflate checks six ids in order: img_chose_state,
 * img_song_icon, img_song_play_manager, tv_song_name, view_chose_state and view_line. It returns a
 * binding that holds only the ConstraintLayout root. A missing id ends the checks and is rethrown
 * as a NullPointerException with its resource name.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBindings;

public final class AiMvExampleSongListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root, so the row's image and text views must be found from getRoot() by
   * callers.
   */
  public AiMvExampleSongListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMvExampleSongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMvExampleSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if given, is used for inflation, and the root is added to it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_mv_example_song_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first of the six checks; each later check runs only if every earlier one found its
      // view.
      id = R.id.img_chose_state;
      ImageView imgChoseState = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgChoseState == null) {
        break missingId;
      }

      id = R.id.img_song_icon;
      ImageView imgSongIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgSongIcon == null) {
        break missingId;
      }

      id = R.id.img_song_play_manager;
      ImageView imgSongPlayManager = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgSongPlayManager == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Plain View lookups like this one and view_line have no cast, so only their presence
      // matters, not their type.
      id = R.id.view_chose_state;
      View viewChoseState = ViewBindings.findChildViewById(root, id);
      if (viewChoseState == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(root, id);
      if (viewLine == null) {
        break missingId;
      }

      // All six lookups succeeded; the found views are dropped and only the root, cast to
      // ConstraintLayout, is wrapped.
      return new AiMvExampleSongListItemBinding((ConstraintLayout) root);
    }
    // For example, if tv_song_name is missing, id equals R.id.tv_song_name and view_chose_state
    // and view_line are not searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
