/*
 * Inflates the gift animation widget, whose root is a FrameLayout, and binds its gift, light, star
 * and price views. inflate checks eleven ids in order, and the first one missing raises a
 * NullPointerException naming it. Views that are found pass into the constructor, which stores
 * several of them under two field names each. The pairs are tvPrice/priceText, imgLight/fadeView,
 * imgGiftBox/giftView, imgGiftCover/rotateView, containerGift/giftLayout and
 * rootView/rootFrameLayout. Each pair shares one object, so a change made through one name shows
 * through the other.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;
import com.yy.mobile.rollingtextview.RollingTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutAiBoxAbTestGiftAnimWidgetBinding implements ViewBinding {
  /**
   * The inflated root as a FrameLayout; rootFrameLayout holds this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  /** The same views under the names the gift animation listeners read them by. */
  @NonNull
  public final RollingTextView priceText;

  /**
   * The same ImageView as imgLight.
   */
  @NonNull
  public final ImageView fadeView;

  /**
   * The same ImageView as imgGiftBox.
   */
  @NonNull
  public final ImageView giftView;

  /**
   * The same ImageView as imgGiftCover.
   */
  @NonNull
  public final ImageView rotateView;

  /**
   * The same ConstraintLayout as containerGift.
   */
  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final ConstraintLayout containerGift;

  /**
   * Set from the same root object as rootView, because inflate passes rootFrameLayout for both
   * parameters.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final ConstraintLayout containerPrice;

  @NonNull
  public final ImageView imgGiftBox;

  @NonNull
  public final ImageView imgGiftCover;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final RollingTextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvSpecialPriceEnd;

  /**
   * Public and unchecked: the aliases are set from the same arguments, so a caller passing other
   * views gets aliases that match their own pairs.
   */
  public LayoutAiBoxAbTestGiftAnimWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerGift, @NonNull FrameLayout rootFrameLayout,
      @NonNull ConstraintLayout containerPrice, @NonNull ImageView imgGiftBox, @NonNull ImageView imgGiftCover,
      @NonNull ImageView imgLight, @NonNull ImageView imgStar, @NonNull TextView tvFestival,
      @NonNull RollingTextView tvPrice, @NonNull TextView tvPriceTag, @NonNull TextView tvSpecialPriceEnd) {
    this.rootView = rootView;
    // The alias assignments come first, but they read only parameters, so their place before the
    // other assignments has no effect.
    this.priceText = tvPrice;
    this.fadeView = imgLight;
    this.giftView = imgGiftBox;
    this.rotateView = imgGiftCover;
    this.giftLayout = containerGift;
    this.containerGift = containerGift;
    this.rootFrameLayout = rootFrameLayout;
    this.containerPrice = containerPrice;
    this.imgGiftBox = imgGiftBox;
    this.imgGiftCover = imgGiftCover;
    this.imgLight = imgLight;
    this.imgStar = imgStar;
    this.tvFestival = tvFestival;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvSpecialPriceEnd = tvSpecialPriceEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiBoxAbTestGiftAnimWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiBoxAbTestGiftAnimWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout params; attaching is done below on request.
    View root = inflater.inflate(R.layout.layout_ai_box_ab_test_gift_anim_widget, parent, false);
    // Attaching runs before the checks, so a missing-view exception leaves root already added to
    // parent; a null parent with a true flag throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.container_gift;
      ConstraintLayout containerGift =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerGift == null) {
        break missingId;
      }

      // No lookup and no null check: this cast throws ClassCastException if the layout's root
      // element is not a FrameLayout, after container_gift has already passed.
      FrameLayout rootFrameLayout = (FrameLayout) root;

      id = R.id.container_price;
      ConstraintLayout containerPrice =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (containerPrice == null) {
        break missingId;
      }

      // img_festival_bg must exist for inflate to succeed, even though no field keeps it.
      id = R.id.img_festival_bg;
      ImageView imgFestivalBg = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgFestivalBg == null) {
        break missingId;
      }

      id = R.id.img_gift_box;
      ImageView imgGiftBox = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgGiftBox == null) {
        break missingId;
      }

      id = R.id.img_gift_cover;
      ImageView imgGiftCover = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgGiftCover == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      TextView tvFestival = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvFestival == null) {
        break missingId;
      }

      // RollingTextView comes from an external library; the cast fails if the layout declares
      // another class under tv_price.
      id = R.id.tv_price;
      RollingTextView tvPrice = (RollingTextView) ViewBindings.findChildViewById(root, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_special_price_end;
      TextView tvSpecialPriceEnd = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSpecialPriceEnd == null) {
        break missingId;
      }

      // rootFrameLayout appears twice because the constructor takes it both as rootView and as
      // rootFrameLayout.
      return new LayoutAiBoxAbTestGiftAnimWidgetBinding(rootFrameLayout, containerGift,
          rootFrameLayout, containerPrice, imgGiftBox, imgGiftCover, imgLight, imgStar, tvFestival, tvPrice,
          tvPriceTag, tvSpecialPriceEnd);
    }
    // For example, if img_star is the first id missing, the checks for container_gift through
    // img_light pass and the message names img_star.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
