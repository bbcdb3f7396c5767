/*
 * Binds the play screen layout, exposing its control widget, blurred background, close and more
 * buttons, indicator parts, spacer and a ViewPager2. inflate finds twelve children by ID and
 * passes nine of them plus the root to the constructor. Three others (the play container, mask and
 * top background) are checked only for presence. A failed lookup stops the sequence and throws
 * with the missing resource name, so no partial binding is returned.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.prilabex.baselib.widgets.BeltaRaBlurImageView;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.widgets.BeltaRaControlWidget;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityBeltaRaPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under ai_music_control, not under an ID matching this field's name.
   */
  @NonNull
  public final BeltaRaControlWidget musicControl;

  /**
   * Looked up under img_blur_bg.
   */
  @NonNull
  public final BeltaRaBlurImageView blurBg;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final ImageView imgToolMore;

  @NonNull
  public final LinearLayout linearIndicator;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final ViewPager2 viewPagerDiscWords;

  @NonNull
  public final View viewVpSelected;

  @NonNull
  public final View viewVpUnselected;

  public ActivityBeltaRaPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltaRaControlWidget musicControl, @NonNull BeltaRaBlurImageView blurBg,
      @NonNull ImageView imgPageClose, @NonNull ImageView imgToolMore,
      @NonNull LinearLayout linearIndicator, @NonNull Space spaceView,
      @NonNull ViewPager2 viewPagerDiscWords, @NonNull View viewVpSelected,
      @NonNull View viewVpUnselected) {
    this.rootView = rootView;
    this.musicControl = musicControl;
    this.blurBg = blurBg;
    this.imgPageClose = imgPageClose;
    this.imgToolMore = imgToolMore;
    this.linearIndicator = linearIndicator;
    this.spaceView = spaceView;
    this.viewPagerDiscWords = viewPagerDiscWords;
    this.viewVpSelected = viewVpSelected;
    this.viewVpUnselected = viewVpUnselected;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeltaRaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root, not the parent;
    // attaching, when requested, is done by hand just after.
    View root = inflater.inflate(R.layout.activity_ai_music_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the written order, so when several views are absent only the earliest one,
    // starting from ai_music_control, is named in the exception.
    missingId: {
      id = R.id.ai_music_control;
      // findChildViewById yields a plain View, and the cast assumes the layout declares this ID
      // with a compatible class. A mismatch throws ClassCastException instead of the missing-view
      // error.
      BeltaRaControlWidget musicControl = (BeltaRaControlWidget) ViewBindings.findChildViewById(root, id);
      if (musicControl == null) {
        break missingId;
      }

      id = R.id.img_blur_bg;
      BeltaRaBlurImageView blurBg = (BeltaRaBlurImageView) ViewBindings.findChildViewById(root, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.img_tool_more;
      ImageView imgToolMore = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgToolMore == null) {
        break missingId;
      }

      id = R.id.linear_indicator;
      LinearLayout linearIndicator = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (linearIndicator == null) {
        break missingId;
      }

      // The play container must be present but is not passed to the constructor, so callers cannot
      // reach it through this binding.
      id = R.id.linear_play_container;
      LinearLayoutCompat linearPlayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (linearPlayContainer == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = (Space) ViewBindings.findChildViewById(root, id);
      if (spaceView == null) {
        break missingId;
      }

      // Presence check only for the mask view; no cast is applied.
      id = R.id.view_mask;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.view_pager_disc_words;
      ViewPager2 viewPagerDiscWords = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (viewPagerDiscWords == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.view_vp_selected;
      View viewVpSelected = ViewBindings.findChildViewById(root, id);
      if (viewVpSelected == null) {
        break missingId;
      }

      id = R.id.view_vp_unselected;
      View viewVpUnselected = ViewBindings.findChildViewById(root, id);
      if (viewVpUnselected == null) {
        break missingId;
      }

      // All twelve lookups have passed here; the root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ActivityBeltaRaPlayBinding((ConstraintLayout) root, musicControl, blurBg,
          imgPageClose, imgToolMore, linearIndicator, spaceView, viewPagerDiscWords,
          viewVpSelected, viewVpUnselected);
    }
    // Converts the int ID into its full resource name, such as the package followed by
    // :id/view_mask, for a readable error.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
