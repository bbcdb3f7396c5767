/*
 * Inflates the cover result item layout and checks that eight child views are present before
 * returning a binding that keeps only the root. The three-argument inflate does the work. The
 * one-argument form calls it with no parent, so the root gets no parent layout params.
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

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemCoverDebugResultLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes just the root. None of the eight checked children are stored, so callers reach them
   * through getRoot() and their ids.
   */
  public ItemCoverDebugResultLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverDebugResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverDebugResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and addView runs below only when asked. Passing true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_cover_debug_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The ids are tried in order from card_cover to tv_version. The first null stops the chain,
      // and id then holds that view's resource for the error message.
      id = R.id.card_cover;
      CardView cardCover = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_music_play;
      ImageView imgMusicPlay = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMusicPlay == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded. The root must be a ConstraintLayout
      // for this cast to work.
      return new ItemCoverDebugResultLayoutBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
