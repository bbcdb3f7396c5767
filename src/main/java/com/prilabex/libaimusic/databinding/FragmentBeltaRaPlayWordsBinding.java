/*
 * Binds the lyrics fragment layout, whose root is a NestedScrollView, and exposes only that root.
 * inflate checks that the name, type and song-words text views exist and throws with the first
 * missing resource name. It keeps none of them, so callers reach them only by searching the root.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBeltaRaPlayWordsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public FragmentBeltaRaPlayWordsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeltaRaPlayWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeltaRaPlayWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_music_play_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast before any child lookup, so a layout whose top element is not a
    // NestedScrollView fails with ClassCastException before the presence checks run.
    NestedScrollView scrollRoot = (NestedScrollView) root;
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_type;
      TextView tvMusicType = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicType == null) {
        break missingId;
      }

      id = R.id.tv_song_words;
      TextView tvSongWords = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSongWords == null) {
        break missingId;
      }

      // The three text views are verified and then left out; only the scroll root is stored.
      return new FragmentBeltaRaPlayWordsBinding(scrollRoot);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
