/*
 * Inflates ai_example_song_list_item, a row layout, and exposes only its top ConstraintLayout.
 * inflate checks six ids in a fixed order and throws NullPointerException naming the first absent
 * one, so a binding returned by inflate always wraps a row that holds all six, reachable through
 * getRoot.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiExampleSongListItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root; child views are not stored as fields.
   */
  public AiExampleSongListItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AiExampleSongListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the result is the row's own ConstraintLayout, then adds it to
   * parent only on request; a true attachToParent needs a non-null parent.
   */
  public static AiExampleSongListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_example_song_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out here with id left at that view's id, jumping past the return to
    // the throw.
    missingId: {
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

      // Reached only when all six lookups found a view; the cast needs the row's outer element to
      // be a ConstraintLayout.
      return new AiExampleSongListItemBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
