/*
 * View binding for the play activity's layout, holding typed references to the root
 * ConstraintLayout and the child views the activity uses. inflate inflates the layout and then
 * looks up every required id in a fixed order. When any lookup returns null it throws, naming the
 * resource that failed. Several ids are checked for presence only and are not kept as fields.
 */
package com.prilabex.libaicoversing.databinding;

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
import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.widget.RalneRixControlWidget;

import androidx.viewbinding.ViewBinding;

import util.CharStrategyFactory;

public final class ActivityRalneRixPlayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RalneRixControlWidget beltaRaControl;

  @NonNull
  public final BeltaRaBlurImageView imgBlurBg;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final ImageView imgToolMore;

  @NonNull
  public final LinearLayout linearIndicator;

  @NonNull
  public final Space space;

  @NonNull
  public final ViewPager2 viewPagerDiscWords;

  @NonNull
  public final View viewVpSelected;

  @NonNull
  public final View viewVpUnselected;

  public ActivityRalneRixPlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RalneRixControlWidget beltaRaControl, @NonNull BeltaRaBlurImageView imgBlurBg,
      @NonNull ImageView imgPageClose, @NonNull ImageView imgToolMore,
      @NonNull LinearLayout linearIndicator, @NonNull Space space,
      @NonNull ViewPager2 viewPagerDiscWords, @NonNull View viewVpSelected,
      @NonNull View viewVpUnselected) {
    this.rootView = rootView;
    this.beltaRaControl = beltaRaControl;
    this.imgBlurBg = imgBlurBg;
    this.imgPageClose = imgPageClose;
    this.imgToolMore = imgToolMore;
    this.linearIndicator = linearIndicator;
    this.space = space;
    this.viewPagerDiscWords = viewPagerDiscWords;
    this.viewVpSelected = viewVpSelected;
    this.viewVpUnselected = viewVpUnselected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalneRixPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalneRixPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens separately below, so a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_cover_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the latest lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, so it
    // never receives null.
    missingId: {
      id = R.id.ai_music_control;
      RalneRixControlWidget beltaRaControl = CharStrategyFactory.findChildViewById(id, root);
      if (beltaRaControl == null) {
        break missingId;
      }

      id = R.id.img_blur_bg;
      BeltaRaBlurImageView imgBlurBg = CharStrategyFactory.findChildViewById(id, root);
      if (imgBlurBg == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = CharStrategyFactory.findChildViewById(id, root);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.img_tool_more;
      ImageView imgToolMore = CharStrategyFactory.findChildViewById(id, root);
      if (imgToolMore == null) {
        break missingId;
      }

      id = R.id.linear_indicator;
      LinearLayout linearIndicator = CharStrategyFactory.findChildViewById(id, root);
      if (linearIndicator == null) {
        break missingId;
      }

      // Checked so the layout must contain it, but not stored in the binding.
      id = R.id.linear_play_container;
      LinearLayoutCompat linearPlayContainer = CharStrategyFactory.findChildViewById(id, root);
      if (linearPlayContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = CharStrategyFactory.findChildViewById(id, root);
      if (space == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = CharStrategyFactory.findChildViewById(id, root);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_pager_disc_words;
      ViewPager2 viewPagerDiscWords = CharStrategyFactory.findChildViewById(id, root);
      if (viewPagerDiscWords == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = CharStrategyFactory.findChildViewById(id, root);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_vp_selected;
      View viewVpSelected = CharStrategyFactory.findChildViewById(id, root);
      if (viewVpSelected == null) {
        break missingId;
      }

      id = R.id.view_vp_unselected;
      View viewVpUnselected = CharStrategyFactory.findChildViewById(id, root);
      if (viewVpUnselected == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityRalneRixPlayLayoutBinding((ConstraintLayout) root, beltaRaControl,
          imgBlurBg, imgPageClose, imgToolMore, linearIndicator, space, viewPagerDiscWords,
          viewVpSelected, viewVpUnselected);
    }
    // Turns the numeric id into its resource name for the message, for example the name of
    // R.id.space if that view was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
