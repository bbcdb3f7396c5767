/*
 * Inflates the pop_sell_music layout, checks that each of its twenty required child ids resolves
 * to a view, and wraps the root ConstraintLayout in a binding. Both inflate overloads end in the
 * three-argument one, which does the inflating, the checks in a fixed order, and the throw when an
 * id is absent. The public constructor only stores a root it is given. The binding exposes the
 * root alone, through rootView and getRoot, so callers reach child views from that root.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference set once in the constructor, so a binding always points at the same
 * root.
 */
public final class PopSellMusicBinding implements ViewBinding {
  /**
   * Same instance that getRoot returns; inflate casts the layout root to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the root as given and looks for no child ids; only inflate applies the presence checks.
   */
  public PopSellMusicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add it to a view tree.
   */
  @NonNull
  public static PopSellMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PopSellMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent without adding it, so the addView below attaches the root with those params.
    View root = inflater.inflate(R.layout.pop_sell_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; the first missing id is reported.
    int id;
    // A break jumps past this labeled block with id still holding the lookup that failed; reaching
    // the return inside means every lookup found a view.
    missingId: {
      // Lookups run in this order and stop at the first failure, so if both img_cp_bg and
      // tv_music_name are missing, id stays at img_cp_bg and only that entry is reported.
      id = R.id.card_music_cover;
      CardView cardMusicCover = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardMusicCover == null) {
        break missingId;
      }

      id = R.id.et_input_description;
      EditText etInputDescription = (EditText) ViewBindings.findChildViewById(root, id);
      if (etInputDescription == null) {
        break missingId;
      }

      id = R.id.et_input_price;
      EditText etInputPrice = (EditText) ViewBindings.findChildViewById(root, id);
      if (etInputPrice == null) {
        break missingId;
      }

      id = R.id.img_copyright_icon;
      ImageView imgCopyrightIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgCopyrightIcon == null) {
        break missingId;
      }

      id = R.id.img_cp_bg;
      ImageView imgCpBg = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgCpBg == null) {
        break missingId;
      }

      id = R.id.img_music_cover;
      ImageView imgMusicCover = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMusicCover == null) {
        break missingId;
      }

      id = R.id.img_play_state;
      ImageView imgPlayState = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPlayState == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.tv_del_input;
      TextView tvDelInput = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDelInput == null) {
        break missingId;
      }

      id = R.id.tv_description_subtitle;
      TextView tvDescriptionSubtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDescriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_right_now;
      TextView tvGetRightNow = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGetRightNow == null) {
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

      id = R.id.tv_price_icon;
      TextView tvPriceIcon = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPriceIcon == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.v_keyboard_bottom;
      // Typed as plain View, so any view type under this id satisfies the check; the three ids
      // after it are checked the same way.
      View vKeyboardBottom = ViewBindings.findChildViewById(root, id);
      if (vKeyboardBottom == null) {
        break missingId;
      }

      id = R.id.view_description_info;
      View viewDescriptionInfo = ViewBindings.findChildViewById(root, id);
      if (viewDescriptionInfo == null) {
        break missingId;
      }

      id = R.id.view_music_info;
      View viewMusicInfo = ViewBindings.findChildViewById(root, id);
      if (viewMusicInfo == null) {
        break missingId;
      }

      id = R.id.view_price_info;
      View viewPriceInfo = ViewBindings.findChildViewById(root, id);
      if (viewPriceInfo == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed; a layout whose root is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-id error.
      return new PopSellMusicBinding((ConstraintLayout) root);
    }
    // getResourceName returns the package:type/entry form, so a missing img_pop_close gives a
    // message ending in :id/img_pop_close.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
