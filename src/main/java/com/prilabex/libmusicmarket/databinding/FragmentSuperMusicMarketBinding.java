/*
 * Binds the market fragment layout: inflate builds the tree, checks seven required child ids in
 * order, and passes five of the found views with the root to the constructor. The first id with no
 * view stops the checks and is reported by resource name in a NullPointerException. tv_step1 and
 * tv_step2 must exist but are not kept.
 */
package com.prilabex.libmusicmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libmusicmarket.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSuperMusicMarketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBgView;

  @NonNull
  public final RecyclerView hotSongsList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView songsList;

  @NonNull
  public final TextView sellText;

  /**
   * Parameter order differs from the field order above: scrollView comes second and bottomBgView
   * last, so callers passing arguments by position must follow this list.
   */
  public FragmentSuperMusicMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView hotSongsList,
      @NonNull RecyclerView songsList, @NonNull TextView sellText, @NonNull View bottomBgView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.hotSongsList = hotSongsList;
    this.songsList = songsList;
    this.sellText = sellText;
    this.bottomBgView = bottomBgView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperMusicMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no LayoutParams from its
    // XML until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperMusicMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_super_music_market, parent, false);
    // The root is added before the child checks, so a failed check leaves it in parent when the
    // exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Stop at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.nest_scrollview;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_hot_songs;
      RecyclerView hotSongsList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (hotSongsList == null) {
        break missingId;
      }

      id = R.id.rv_songs_list;
      RecyclerView songsList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (songsList == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView sellText = (TextView) ViewBindings.findChildViewById(root, id);
      if (sellText == null) {
        break missingId;
      }

      // Presence check only; the found view is dropped.
      id = R.id.tv_step1;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      // Looked up as a plain View, so a view of any type with this id meets the check.
      View bottomBgView = ViewBindings.findChildViewById(root, id);
      if (bottomBgView == null) {
        break missingId;
      }

      return new FragmentSuperMusicMarketBinding((ConstraintLayout) root, scrollView,
          hotSongsList, songsList, sellText, bottomBgView);
    }
    // id holds the last id set before the break, for example rv_songs_list when that list is
    // absent, giving a name ending in :id/rv_songs_list.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
