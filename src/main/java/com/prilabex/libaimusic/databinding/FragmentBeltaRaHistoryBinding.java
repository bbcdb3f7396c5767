/*
 * Binds the music history fragment layout: an empty-data hint container, the RecyclerView for the
 * list, and a go-make-music label. inflate looks the three up by ID and stops at the first missing
 * one with an exception naming it. Otherwise it passes all three, with the root, to the
 * constructor.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBeltaRaHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyDataHintView;

  @NonNull
  public final RecyclerView musicListRv;

  @NonNull
  public final TextView tvGoMakeMusic;

  public FragmentBeltaRaHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyDataHintView, @NonNull RecyclerView musicListRv,
      @NonNull TextView tvGoMakeMusic) {
    this.rootView = rootView;
    this.emptyDataHintView = emptyDataHintView;
    this.musicListRv = musicListRv;
    this.tvGoMakeMusic = tvGoMakeMusic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeltaRaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeltaRaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the call yields the layout root; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_ai_music_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookup order is empty hint, list, label; when several are missing, the earliest in this
      // order is reported.
      id = R.id.empty_data_hint_view;
      LinearLayout emptyDataHintView = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (emptyDataHintView == null) {
        break missingId;
      }

      id = R.id.music_list_rv;
      RecyclerView musicListRv = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (musicListRv == null) {
        break missingId;
      }

      id = R.id.tv_go_make_music;
      TextView tvGoMakeMusic = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGoMakeMusic == null) {
        break missingId;
      }

      // Every child lookup has succeeded; the cast assumes a ConstraintLayout root.
      return new FragmentBeltaRaHistoryBinding((ConstraintLayout) root, emptyDataHintView,
          musicListRv, tvGoMakeMusic);
    }
    // getResourceName turns the numeric ID into a readable name, such as the package followed by
    // :id/music_list_rv.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
