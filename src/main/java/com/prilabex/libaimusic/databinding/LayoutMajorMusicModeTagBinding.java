/*
 * Binds the layout_major_music_mode_tag layout, which holds a song-mode checkbox, a music tag
 * label and a switch view. inflate builds the view and optionally attaches it. It then requires
 * all three children, in the order cb_song_mode_switch, tv_music_tag, view_music_switch, and the
 * first absent one is named in a NullPointerException. Only the root is kept, so the three
 * children are reached through getRoot.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMajorMusicModeTagBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LayoutMajorMusicModeTagBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutMajorMusicModeTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMajorMusicModeTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, addView does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_major_music_mode_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Set before each lookup, so on a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.cb_song_mode_switch;
      CheckBox cbSongModeSwitch = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (cbSongModeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_music_tag;
      TextView tvMusicTag = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicTag == null) {
        break missingId;
      }

      // No cast here: any view class with this id satisfies the check.
      id = R.id.view_music_switch;
      View viewMusicSwitch = ViewBindings.findChildViewById(root, id);
      if (viewMusicSwitch == null) {
        break missingId;
      }

      return new LayoutMajorMusicModeTagBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
