/*
 * Inflates the play disc layout into a binding with the words board, the cover image and the
 * title. The three-argument inflate inflates without attaching and attaches only when asked. It
 * requires all three children before it builds the binding, and the fields do not change after
 * construction.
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
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_ai_cover_play_disc. The id ai_words_board is also required by
 * FragmentRalneRixPlayWordsBinding.
 */
public final class FragmentRalneRixPlayDiscBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BeltaRaWordsBoardView aiWordsBoard;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvTitle;

  public FragmentRalneRixPlayDiscBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaWordsBoardView aiWordsBoard, @NonNull ImageView imgCover,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aiWordsBoard = aiWordsBoard;
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalneRixPlayDiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalneRixPlayDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params. When
    // attachToParent is true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ai_cover_play_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This id is looked up first, so if several ids are missing the error names ai_words_board.
      // The cast throws ClassCastException if the id belongs to a view of another class.
      id = R.id.ai_words_board;
      BeltaRaWordsBoardView aiWordsBoard =
          (BeltaRaWordsBoardView) ViewBindings.findChildViewById(root, id);
      if (aiWordsBoard == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded to reach this line. The cast still requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentRalneRixPlayDiscBinding((ConstraintLayout) root, aiWordsBoard, imgCover,
          tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
