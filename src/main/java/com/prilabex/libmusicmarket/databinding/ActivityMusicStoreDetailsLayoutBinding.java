/*
 * Binds the music store details layout: inflate builds the view tree, looks up each required child
 * by id in a fixed order, and passes the found views to the constructor, which stores them in
 * final fields. The first id that finds no view ends the lookups, and its resource name goes into
 * a NullPointerException instead of a binding. Several views are stored twice, under their
 * layout-derived names and under a second set of alias fields, so both names reach one object.
 * Four ids must exist but are kept in no field.
 */
package com.prilabex.libmusicmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libmusicmarket.R;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds views found once at inflation; the fields are final, so a binding stays tied to the one
 * view tree it was built from, and a new tree needs a new binding.
 */
public final class ActivityMusicStoreDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; inflate casts the root to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurViewBg;

  @NonNull
  public final ConstraintLayout clCopyright;

  @NonNull
  public final ConstraintLayout clEditLayout;

  @NonNull
  public final ConstraintLayout clInterestsLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView imgBlurBg;

  @NonNull
  public final ImageView imgMusicIcon;

  @NonNull
  public final ImageView imgMusicPlayStaus;

  @NonNull
  public final ImageView imgPackupBtn;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvBuyBtn;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvMusicDescription;

  @NonNull
  public final TextView tvMusicName;

  /**
   * Bound from tv_music_prive and aliased as musicPriceText.
   */
  @NonNull
  public final TextView tvMusicPrive;

  @NonNull
  public final TextView tvMusicStyle;

  @NonNull
  public final TextView tvMusicWords;

  @NonNull
  public final TextView tvNoWords;

  @NonNull
  public final TextView tvRemovedFromShelves;

  /** The same views under the names app.musicstore's observers use. */
  public final BlurView blurView;
  public final ImageView blurBgImage;
  public final ImageView musicIconImage;
  public final ImageView musicPlayStatusImage;
  public final TextView musicNameText;
  public final TextView musicStyleText;
  public final TextView musicDescriptionText;
  public final TextView musicPriceText;
  public final TextView noWordsText;
  public final TextView musicWordsText;

  /**
   * Stores each argument as given, with no checks; inflate only reaches this call after every
   * lookup returned a view, so bindings built through inflate hold no null field.
   */
  public ActivityMusicStoreDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurViewBg, @NonNull ConstraintLayout clCopyright,
      @NonNull ConstraintLayout clEditLayout, @NonNull ConstraintLayout clInterestsLayout,
      @NonNull ImageView backImage, @NonNull ImageView imgBlurBg,
      @NonNull ImageView imgMusicIcon, @NonNull ImageView imgMusicPlayStaus,
      @NonNull ImageView imgPackupBtn, @NonNull Space spaceView,
      @NonNull TextView tvBuyBtn, @NonNull TextView tvChangePrice,
      @NonNull TextView tvMusicDescription, @NonNull TextView tvMusicName,
      @NonNull TextView tvMusicPrive, @NonNull TextView tvMusicStyle,
      @NonNull TextView tvMusicWords, @NonNull TextView tvNoWords,
      @NonNull TextView tvRemovedFromShelves) {
    this.rootView = rootView;
    this.blurViewBg = blurViewBg;
    this.clCopyright = clCopyright;
    this.clEditLayout = clEditLayout;
    this.clInterestsLayout = clInterestsLayout;
    this.backImage = backImage;
    this.imgBlurBg = imgBlurBg;
    this.imgMusicIcon = imgMusicIcon;
    this.imgMusicPlayStaus = imgMusicPlayStaus;
    this.imgPackupBtn = imgPackupBtn;
    this.spaceView = spaceView;
    this.tvBuyBtn = tvBuyBtn;
    this.tvChangePrice = tvChangePrice;
    this.tvMusicDescription = tvMusicDescription;
    this.tvMusicName = tvMusicName;
    this.tvMusicPrive = tvMusicPrive;
    this.tvMusicStyle = tvMusicStyle;
    this.tvMusicWords = tvMusicWords;
    this.tvNoWords = tvNoWords;
    this.tvRemovedFromShelves = tvRemovedFromShelves;
    // Alias fields get the same objects as the fields above, not copies, so a change made through
    // blurView also shows through blurViewBg.
    this.blurView = blurViewBg;
    this.blurBgImage = imgBlurBg;
    this.musicIconImage = imgMusicIcon;
    this.musicPlayStatusImage = imgMusicPlayStaus;
    this.musicNameText = tvMusicName;
    this.musicStyleText = tvMusicStyle;
    this.musicDescriptionText = tvMusicDescription;
    this.musicPriceText = tvMusicPrive;
    this.noWordsText = tvNoWords;
    this.musicWordsText = tvMusicWords;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicStoreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; without a parent the root's layout_ attributes
    // produce no LayoutParams, so whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicStoreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build LayoutParams for the root from its XML
    // attributes; attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_music_store_details_layout, parent, false);
    // Attaching happens before the child lookups, so if a lookup then fails, the root stays added
    // to parent when the exception leaves.
    if (attachToParent) {
      parent.addView(root);
    }
    // Stop at the first required child view that is missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw with id still holding the failing id; the label and the later String share a name,
    // which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.blur_view_bg;
      // findChildViewById searches the children of root rather than root itself and returns null
      // when no view has the id; the cast only tests the type once a view is found.
      BlurView blurViewBg = (BlurView) ViewBindings.findChildViewById(root, id);
      if (blurViewBg == null) {
        break missingId;
      }

      // Checked for presence only: cl_bottom_layout must exist but no field keeps it, the same as
      // img_hjcp, scroll_music_words and view_top_bg below.
      id = R.id.cl_bottom_layout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.cl_copyright;
      ConstraintLayout clCopyright = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clCopyright == null) {
        break missingId;
      }

      id = R.id.cl_edit_layout;
      ConstraintLayout clEditLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clEditLayout == null) {
        break missingId;
      }

      id = R.id.cl_interests_layout;
      ConstraintLayout clInterestsLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clInterestsLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_blur_bg;
      ImageView imgBlurBg = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgBlurBg == null) {
        break missingId;
      }

      id = R.id.img_hjcp;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.img_music_icon;
      ImageView imgMusicIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMusicIcon == null) {
        break missingId;
      }

      id = R.id.img_music_play_staus;
      ImageView imgMusicPlayStaus = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgMusicPlayStaus == null) {
        break missingId;
      }

      id = R.id.img_packup_btn;
      ImageView imgPackupBtn = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPackupBtn == null) {
        break missingId;
      }

      id = R.id.scroll_music_words;
      if ((NestedScrollView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = (Space) ViewBindings.findChildViewById(root, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_buy_btn;
      TextView tvBuyBtn = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvBuyBtn == null) {
        break missingId;
      }

      id = R.id.tv_change_price;
      TextView tvChangePrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_music_description;
      TextView tvMusicDescription = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicDescription == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_prive;
      TextView tvMusicPrive = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicPrive == null) {
        break missingId;
      }

      id = R.id.tv_music_style;
      TextView tvMusicStyle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicStyle == null) {
        break missingId;
      }

      id = R.id.tv_music_words;
      TextView tvMusicWords = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMusicWords == null) {
        break missingId;
      }

      id = R.id.tv_no_words;
      TextView tvNoWords = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvNoWords == null) {
        break missingId;
      }

      id = R.id.tv_removed_from_shelves;
      TextView tvRemovedFromShelves = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRemovedFromShelves == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id passes.
      id = R.id.view_top_bg;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the root and the 19 kept views go in, in
      // the constructor's parameter order.
      return new ActivityMusicStoreDetailsLayoutBinding((ConstraintLayout) root, blurViewBg,
          clCopyright, clEditLayout, clInterestsLayout, backImage, imgBlurBg, imgMusicIcon,
          imgMusicPlayStaus, imgPackupBtn, spaceView, tvBuyBtn, tvChangePrice, tvMusicDescription,
          tvMusicName, tvMusicPrive, tvMusicStyle, tvMusicWords, tvNoWords, tvRemovedFromShelves);
    }
    // Turns the failing id into its full resource name in package:type/entry form, for example one
    // ending in :id/tv_music_name when that view is absent.
    String missingId = root.getResources().getResourceName(id);
    // Nothing is returned on this path; callers get the exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
