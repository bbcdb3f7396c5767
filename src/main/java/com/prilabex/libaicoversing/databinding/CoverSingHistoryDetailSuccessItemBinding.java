/*
 * Inflates the cover_sing_history_detail_success_item layout and checks nine child views, among
 * them a CheckBox and three ImageViews, before returning a binding that keeps only the root
 * ConstraintLayout. The one-argument inflate forwards with no parent; the three-argument form
 * inflates, attaches on request, then checks the ids in order and throws on the first missing one.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBindings;

public final class CoverSingHistoryDetailSuccessItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CoverSingHistoryDetailSuccessItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverSingHistoryDetailSuccessItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverSingHistoryDetailSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is hard-coded so the inflater never attaches; parent only informs the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.cover_sing_history_detail_success_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; because it runs first, a missing child found afterwards leaves
      // the root already added.
      parent.addView(root);
    }
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with img_arrow_s and music_icon found but
      // music_icon_cv absent, the message names music_icon_cv and the six remaining ids go
      // unchecked.
      id = R.id.img_arrow_s;
      ImageView imgArrowS = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgArrowS == null) {
        break missingId;
      }

      id = R.id.music_icon;
      ImageView musicIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.music_icon_cv;
      CardView musicIconCv = (CardView) ViewBindings.findChildViewById(root, id);
      if (musicIconCv == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = (TextView) ViewBindings.findChildViewById(root, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play_control;
      ImageView musicPlayControl = (ImageView) ViewBindings.findChildViewById(root, id);
      if (musicPlayControl == null) {
        break missingId;
      }

      id = R.id.music_time;
      TextView musicTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.sel_music;
      // The cast requires sel_music to be a CheckBox; another type throws ClassCastException
      // rather than the missing-view error.
      CheckBox selMusic = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (selMusic == null) {
        break missingId;
      }

      id = R.id.tv_cover_tab;
      TextView tvCoverTab = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCoverTab == null) {
        break missingId;
      }

      id = R.id.view_control;
      ConstraintLayout viewControl = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (viewControl == null) {
        break missingId;
      }

      return new CoverSingHistoryDetailSuccessItemBinding((ConstraintLayout) root);
    }
    // getResourceName expands the id into package:type/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
