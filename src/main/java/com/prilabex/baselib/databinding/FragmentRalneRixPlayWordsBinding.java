/*
 * Inflates the lyrics page layout, whose root is a LinearLayoutCompat, and binds the words board,
 * the linear_ai_words container, the scroll view and three text views. The three-argument inflate
 * checks six ids in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first one missing. ai_words_board is also
 * required by the disc binding, so both layouts must declare it.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentRalneRixPlayWordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BeltaRaWordsBoardView aiWordsBoard;

  @NonNull
  public final LinearLayout linearAiWords;

  @NonNull
  public final NestedScrollView nestedWordsScrollView;

  @NonNull
  public final TextView tvLyrics;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSongTitle;

  /**
   * Stores the views as given. A binding built by hand skips the id checks that inflate performs.
   */
  public FragmentRalneRixPlayWordsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BeltaRaWordsBoardView aiWordsBoard, @NonNull LinearLayout linearAiWords,
      @NonNull NestedScrollView nestedWordsScrollView, @NonNull TextView tvLyrics,
      @NonNull TextView tvMusicName, @NonNull TextView tvSongTitle) {
    this.rootView = rootView;
    this.aiWordsBoard = aiWordsBoard;
    this.linearAiWords = linearAiWords;
    this.nestedWordsScrollView = nestedWordsScrollView;
    this.tvLyrics = tvLyrics;
    this.tvMusicName = tvMusicName;
    this.tvSongTitle = tvSongTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalneRixPlayWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalneRixPlayWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only provides layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ai_cover_play_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookup order decides which id is reported. If both tvLyrics and tvSongTitle are missing,
    // the chain breaks at tvLyrics first, so its name appears in the message.
    missingId: {
      id = R.id.ai_words_board;
      BeltaRaWordsBoardView aiWordsBoard =
          (BeltaRaWordsBoardView) ViewBindings.findChildViewById(root, id);
      if (aiWordsBoard == null) {
        break missingId;
      }

      id = R.id.linear_ai_words;
      LinearLayout linearAiWords = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearAiWords == null) {
        break missingId;
      }

      id = R.id.nested_words_scroll_view;
      NestedScrollView nestedWordsScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (nestedWordsScrollView == null) {
        break missingId;
      }

      id = R.id.tvLyrics;
      TextView tvLyrics = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLyrics == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tvSongTitle;
      TextView tvSongTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      // This cast is to LinearLayoutCompat, while the other bindings here cast to
      // ConstraintLayout. Changing the layout's root tag means changing this cast and the rootView
      // field type.
      return new FragmentRalneRixPlayWordsBinding((LinearLayoutCompat) root, aiWordsBoard,
          linearAiWords, nestedWordsScrollView, tvLyrics, tvMusicName, tvSongTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
