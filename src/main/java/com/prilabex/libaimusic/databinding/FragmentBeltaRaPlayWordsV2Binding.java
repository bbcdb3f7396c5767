/*
 * Binds the second lyrics fragment layout, which has a LinearLayoutCompat root with a
 * NestedScrollView inside it. It holds two BeltaRaScrollMusicDesc views, a words board, a words
 * container, that scroll view, and three text views for the name, music name and song words.
 * inflate resolves all eight children in order, throws with the first missing resource name, and
 * stores every one of them. Unlike the first lyrics binding, nothing is checked and then dropped.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.prilabex.baselib.widgets.BeltaRaScrollMusicDesc;
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;
import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBeltaRaPlayWordsV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Bound from ai_scroll_music_type; scrollMusicType below is a separate view of the same class
   * under scroll_music_type.
   */
  @NonNull
  public final BeltaRaScrollMusicDesc aiScrollMusicType;

  @NonNull
  public final BeltaRaWordsBoardView aiWordsBoard;

  @NonNull
  public final LinearLayoutCompat linearAiWords;

  /**
   * A child scroll view found by ID, distinct from rootView, which here is a LinearLayoutCompat.
   */
  @NonNull
  public final NestedScrollView nestedWordsScrollView;

  @NonNull
  public final BeltaRaScrollMusicDesc scrollMusicType;

  /**
   * Bound from tv_ai_music_name, not from an ID matching this field's name.
   */
  @NonNull
  public final TextView tvBeltaRaName;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSongWords;

  public FragmentBeltaRaPlayWordsV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull BeltaRaScrollMusicDesc aiScrollMusicType, @NonNull BeltaRaWordsBoardView aiWordsBoard,
      @NonNull LinearLayoutCompat linearAiWords, @NonNull NestedScrollView nestedWordsScrollView,
      @NonNull BeltaRaScrollMusicDesc scrollMusicType, @NonNull TextView tvBeltaRaName,
      @NonNull TextView tvMusicName, @NonNull TextView tvSongWords) {
    this.rootView = rootView;
    this.aiScrollMusicType = aiScrollMusicType;
    this.aiWordsBoard = aiWordsBoard;
    this.linearAiWords = linearAiWords;
    this.nestedWordsScrollView = nestedWordsScrollView;
    this.scrollMusicType = scrollMusicType;
    this.tvBeltaRaName = tvBeltaRaName;
    this.tvMusicName = tvMusicName;
    this.tvSongWords = tvSongWords;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeltaRaPlayWordsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeltaRaPlayWordsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_ai_music_play_words_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // Eight lookups run in the order written, and a break leaves id at the failed one. For
    // example, a missing words board leaves id equal to R.id.ai_words_board.
    missingId: {
      id = R.id.ai_scroll_music_type;
      BeltaRaScrollMusicDesc aiScrollMusicType = (BeltaRaScrollMusicDesc) ViewBindings.findChildViewById(root, id);
      if (aiScrollMusicType == null) {
        break missingId;
      }

      id = R.id.ai_words_board;
      BeltaRaWordsBoardView aiWordsBoard = (BeltaRaWordsBoardView) ViewBindings.findChildViewById(root, id);
      if (aiWordsBoard == null) {
        break missingId;
      }

      id = R.id.linear_ai_words;
      LinearLayoutCompat linearAiWords = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearAiWords == null) {
        break missingId;
      }

      id = R.id.nested_words_scroll_view;
      // The cast needs this ID declared as a NestedScrollView in the layout; otherwise
      // ClassCastException is thrown.
      NestedScrollView nestedWordsScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (nestedWordsScrollView == null) {
        break missingId;
      }

      id = R.id.scroll_music_type;
      BeltaRaScrollMusicDesc scrollMusicType = (BeltaRaScrollMusicDesc) ViewBindings.findChildViewById(root, id);
      if (scrollMusicType == null) {
        break missingId;
      }

      id = R.id.tv_ai_music_name;
      TextView tvBeltaRaName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBeltaRaName == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_song_words;
      TextView tvSongWords = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSongWords == null) {
        break missingId;
      }

      // All eight children have been found; the root cast assumes a LinearLayoutCompat top
      // element.
      return new FragmentBeltaRaPlayWordsV2Binding((LinearLayoutCompat) root,
          aiScrollMusicType, aiWordsBoard, linearAiWords, nestedWordsScrollView, scrollMusicType,
          tvBeltaRaName, tvMusicName, tvSongWords);
    }
    // The exception text is the fixed prefix followed by the resource's full name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
