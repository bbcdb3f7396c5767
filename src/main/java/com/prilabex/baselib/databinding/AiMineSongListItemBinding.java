/*
 * Inflates the ai_mine_song_list_item layout and requires its five child views to exist, but the
 * binding keeps only the root ConstraintLayout, and no field exposes the children.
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

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiMineSongListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores the root only and checks nothing, so the lookups in inflate are the sole check that the
   * children exist.
   */
  public AiMineSongListItemBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static AiMineSongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMineSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the row's own root comes back. Attaching afterwards needs a
    // non-null parent whenever attachToParent is true.
    View rootView = inflater.inflate(R.layout.ai_mine_song_list_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; the first missing one leaves the block with its id.
    int id;
    // id is updated before each lookup, so the throw names the first absent child. For example, if
    // tv_song_name is missing, the three image lookups passed and the message names tv_song_name.
    missingId: {
      id = R.id.img_chose_state;
      ImageView imgChoseState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChoseState == null) {
        break missingId;
      }

      id = R.id.img_song_icon;
      ImageView imgSongIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSongIcon == null) {
        break missingId;
      }

      id = R.id.img_song_play_manager;
      ImageView imgSongPlayManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSongPlayManager == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.view_chose_state;
      View viewChoseState = ViewBindings.findChildViewById(rootView, id);
      if (viewChoseState == null) {
        break missingId;
      }

      // The child views found above are not passed on; the root must be a ConstraintLayout or this
      // cast throws.
      return new AiMineSongListItemBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the failing numeric id into its package:type/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
