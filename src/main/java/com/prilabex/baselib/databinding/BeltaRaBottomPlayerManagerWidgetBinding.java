/*
 * Inflates the bottom music player layout and holds typed references to its root and six child
 * views. The one-argument inflate passes no parent to the three-argument form. That form inflates
 * the layout, attaches it only when asked, and looks up each required id before it calls the
 * constructor. The fields are final, so one binding stays tied to one inflated view tree.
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BeltaRaBottomPlayerManagerWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMusicPlayer;

  @NonNull
  public final ImageView imgMusicIcon;

  @NonNull
  public final ImageView imgMusicNext;

  @NonNull
  public final ImageView imgMusicPlayManager;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicStyle;

  public BeltaRaBottomPlayerManagerWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMusicPlayer, @NonNull ImageView imgMusicIcon,
      @NonNull ImageView imgMusicNext, @NonNull ImageView imgMusicPlayManager,
      @NonNull TextView tvMusicName, @NonNull TextView tvMusicStyle) {
    this.rootView = rootView;
    this.clBottomMusicPlayer = clBottomMusicPlayer;
    this.imgMusicIcon = imgMusicIcon;
    this.imgMusicNext = imgMusicNext;
    this.imgMusicPlayManager = imgMusicPlayManager;
    this.tvMusicName = tvMusicName;
    this.tvMusicStyle = tvMusicStyle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BeltaRaBottomPlayerManagerWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeltaRaBottomPlayerManagerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so a given parent only supplies layout params.
    // Attaching is done just below and only on request. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.ai_music_bottom_player_manager_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found. If img_music_next is absent, the first two lookups succeed and id holds
    // R.id.img_music_next. The message then ends with that id's full resource name.
    missingId: {
      id = R.id.cl_bottom_music_player;
      ConstraintLayout clBottomMusicPlayer =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clBottomMusicPlayer == null) {
        break missingId;
      }

      id = R.id.img_music_icon;
      ImageView imgMusicIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMusicIcon == null) {
        break missingId;
      }

      id = R.id.img_music_next;
      ImageView imgMusicNext = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMusicNext == null) {
        break missingId;
      }

      id = R.id.img_music_play_manager;
      ImageView imgMusicPlayManager = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMusicPlayManager == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_style;
      TextView tvMusicStyle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicStyle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other type throws
      // ClassCastException here, possibly after the view was already added to the parent.
      return new BeltaRaBottomPlayerManagerWidgetBinding((ConstraintLayout) root,
          clBottomMusicPlayer, imgMusicIcon, imgMusicNext, imgMusicPlayManager, tvMusicName,
          tvMusicStyle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
