/*
 * Inflates the activity_ai_cover_play_layout layout and keeps typed references to a play screen's
 * views: a RalneRixControlWidget, a BeltaRaBlurImageView background, a ViewPager2, and an
 * indicator row with selected and unselected marker views. inflate searches twelve ids in a fixed
 * order and throws with the resource name of the first absent one. Otherwise nine found views and
 * the root go to the constructor. linear_play_container, view_mask and view_top_bg are required
 * but not kept, and layoutDotsIndicator and linearIndicator are set from the same argument.
 */
package com.prilabex.baselib.databinding;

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

import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.RalneRixControlWidget;
import com.prilabex.baselib.widgets.BeltaRaBlurImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityRalneRixPlayLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

  /** Views under the names the app.* observers use (same objects). */
  public final LinearLayout layoutDotsIndicator;

    /**
     * Filled from the view with id ai_music_control; the field and id names differ.
     */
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

    /**
     * Only assigns; both layoutDotsIndicator and linearIndicator receive linearIndicator, so
     * changing children through one name is visible through the other.
     */
    public ActivityRalneRixPlayLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RalneRixControlWidget beltaRaControl, @NonNull BeltaRaBlurImageView imgBlurBg,
            @NonNull ImageView imgPageClose, @NonNull ImageView imgToolMore,
            @NonNull LinearLayout linearIndicator, @NonNull Space space,
            @NonNull ViewPager2 viewPagerDiscWords, @NonNull View viewVpSelected,
            @NonNull View viewVpUnselected) {
        this.rootView = rootView;
    this.layoutDotsIndicator = linearIndicator;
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
    public final View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment.
     */
    @NonNull
    public static ActivityRalneRixPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRalneRixPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params only; attaching is done by addView, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ai_cover_play_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Because id is written before each search, a break leaves it on the failing id and skips
        // the rest; with view_mask absent, the four later ids are never searched.
        missingId: {
            // The ai_music_control view is cast to RalneRixControlWidget; a view of another type
            // there throws ClassCastException rather than the missing-view error.
            id = R.id.ai_music_control;
            RalneRixControlWidget beltaRaControl = (RalneRixControlWidget) ViewBindings.findChildViewById(root, id);
            if (beltaRaControl == null) {
                break missingId;
            }

            id = R.id.img_blur_bg;
            BeltaRaBlurImageView imgBlurBg = (BeltaRaBlurImageView) ViewBindings.findChildViewById(root, id);
            if (imgBlurBg == null) {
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

            // linear_play_container must exist and be a LinearLayoutCompat, but it is not passed
            // on; view_mask and view_top_bg below are checked the same way.
            id = R.id.linear_play_container;
            LinearLayoutCompat linearPlayContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if (linearPlayContainer == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(root, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View viewMask = ViewBindings.findChildViewById(root, id);
            if (viewMask == null) {
                break missingId;
            }

            id = R.id.view_pager_disc_words;
            ViewPager2 viewPagerDiscWords = (ViewPager2) ViewBindings.findChildViewById(root, id);
            if (viewPagerDiscWords == null) {
                break missingId;
            }

            id = R.id.view_top_bg;
            View viewTopBg = ViewBindings.findChildViewById(root, id);
            if (viewTopBg == null) {
                break missingId;
            }

            // view_vp_selected and view_vp_unselected are plain Views with no cast, so any view
            // type with these ids is accepted.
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

            // The root is cast to ConstraintLayout, so the layout's top element must have that
            // type.
            return new ActivityRalneRixPlayLayoutBinding((ConstraintLayout) root, beltaRaControl,
                    imgBlurBg, imgPageClose, imgToolMore, linearIndicator, space, viewPagerDiscWords,
                    viewVpSelected, viewVpUnselected);
        }
        // getResourceName gives the package:id/name form, so the message identifies the id as
        // declared in resources.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
