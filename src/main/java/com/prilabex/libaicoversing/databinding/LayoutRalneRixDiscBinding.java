/*
 * Inflates the disc layout and requires its card, two images and two text views, keeping the root
 * and the card as fields. The constructor also accepts the two image views but does not store
 * them, so this binding exposes only the card. If any of the five views is absent, inflation ends
 * with a NullPointerException naming the first one not found.
 */
package com.prilabex.libaicoversing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaicoversing.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutRalneRixDiscBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDisc;

  /**
   * Only rootView and cardDisc are assigned; the image arguments are accepted to match the call in
   * inflate.
   */
  public LayoutRalneRixDiscBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDisc, @NonNull ImageView imgDefaultDisc,
      @NonNull ImageView imgDiscCard) {
    this.rootView = rootView;
    this.cardDisc = cardDisc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRalneRixDiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRalneRixDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_cover_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.card_disc;
      CardView cardDisc = (CardView) ViewBindings.findChildViewById(root, id);
      if (cardDisc == null) {
        break missingId;
      }

      id = R.id.img_default_disc;
      ImageView imgDefaultDisc = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgDefaultDisc == null) {
        break missingId;
      }

      id = R.id.img_disc_card;
      ImageView imgDiscCard = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgDiscCard == null) {
        break missingId;
      }

      // Both text views must exist for inflation to succeed, but neither is passed to the
      // constructor.
      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_type;
      TextView tvMusicType = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicType == null) {
        break missingId;
      }

      // Casting root assumes the layout's top element is a ConstraintLayout.
      return new LayoutRalneRixDiscBinding((ConstraintLayout) root, cardDisc, imgDefaultDisc,
          imgDiscCard);
    }
    // With card_disc present but img_default_disc absent, id holds img_default_disc and the
    // message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
