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

import d3.a_2;

import g4.BindingViewFinder;

/**
 * Holds the inflated pop_sell_music layout. Only the root is kept, so callers reach children
 * through getRoot() or their own lookups.
 */
public final class PopSellMusicBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the root as given; nothing checks that it came from pop_sell_music.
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
   * With no parent, LayoutInflater ignores the root's layout_ attributes until the view is added
   * to a parent.
   */
  @NonNull
  public static PopSellMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSellMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built by that parent. Attaching is
    // left to the next step, which adds the view at most once.
    View root = inflater.inflate(R.layout.pop_sell_music, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, skipping the
    // return. The checks run in this order, so an earlier missing id hides any later ones.
    missingId: {
      // These lookups only prove that each child exists; none of them is kept in the binding.
      id = R.id.card_music_cover;
      CardView cardMusicCover = (CardView) BindingViewFinder.findChildView(id, root);
      if (cardMusicCover == null) {
        break missingId;
      }

      id = R.id.et_input_description;
      EditText etInputDescription = (EditText) BindingViewFinder.findChildView(id, root);
      if (etInputDescription == null) {
        break missingId;
      }

      id = R.id.et_input_price;
      EditText etInputPrice = (EditText) BindingViewFinder.findChildView(id, root);
      if (etInputPrice == null) {
        break missingId;
      }

      id = R.id.img_copyright_icon;
      ImageView imgCopyrightIcon = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgCopyrightIcon == null) {
        break missingId;
      }

      id = R.id.img_cp_bg;
      ImageView imgCpBg = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgCpBg == null) {
        break missingId;
      }

      id = R.id.img_music_cover;
      ImageView imgMusicCover = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgMusicCover == null) {
        break missingId;
      }

      id = R.id.img_play_state;
      ImageView imgPlayState = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgPlayState == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = (ImageView) BindingViewFinder.findChildView(id, root);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.tv_del_input;
      TextView tvDelInput = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvDelInput == null) {
        break missingId;
      }

      id = R.id.tv_description_subtitle;
      TextView tvDescriptionSubtitle = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvDescriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_right_now;
      TextView tvGetRightNow = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvGetRightNow == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_style;
      TextView tvMusicStyle = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvMusicStyle == null) {
        break missingId;
      }

      id = R.id.tv_price_icon;
      TextView tvPriceIcon = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvPriceIcon == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = (TextView) BindingViewFinder.findChildView(id, root);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.v_keyboard_bottom;
      View vKeyboardBottom = BindingViewFinder.findChildView(id, root);
      if (vKeyboardBottom == null) {
        break missingId;
      }

      id = R.id.view_description_info;
      View viewDescriptionInfo = BindingViewFinder.findChildView(id, root);
      if (viewDescriptionInfo == null) {
        break missingId;
      }

      id = R.id.view_music_info;
      View viewMusicInfo = BindingViewFinder.findChildView(id, root);
      if (viewMusicInfo == null) {
        break missingId;
      }

      id = R.id.view_price_info;
      View viewPriceInfo = BindingViewFinder.findChildView(id, root);
      if (viewPriceInfo == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopSellMusicBinding((ConstraintLayout) root);
    }
    // Reached only from a break; id names the first child that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
