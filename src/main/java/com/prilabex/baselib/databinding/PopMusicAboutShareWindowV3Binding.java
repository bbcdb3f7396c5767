/*
 * Inflates the pop_music_about_share_window_v3 layout and checks that every child view it expects
 * is present before wrapping the root ConstraintLayout in a binding. The short inflate calls the
 * full one with a null parent and no attachment. The full one inflates, optionally adds the root
 * to the parent, then runs a long chain of ID lookups inside a labelled block. Beyond the video
 * and bgm views, the chain requires a hifi card, container, groups, retry image, text views, mask
 * and a custom loading widget. The first null result exits the block with id still naming it and
 * leads to an exception; only when all lookups succeed is the binding built.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;
import com.prilabex.baselib.widgets.BeltaRaCircleBallLoadWidget;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopMusicAboutShareWindowV3Binding implements ViewBinding {
    /**
     * Root of the inflated tree; final, so getRoot always returns the same instance.
     */
    public final ConstraintLayout rootView;

    /**
     * Takes any ConstraintLayout without checking children; only inflate runs the lookups before
     * calling it.
     */
    public PopMusicAboutShareWindowV3Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater creates no LayoutParams from the root's XML layout_
     * attributes, so whoever adds the view later must provide them.
     */
    public static PopMusicAboutShareWindowV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since the addView call below would
     * throw a NullPointerException.
     */
    public static PopMusicAboutShareWindowV3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false yields LayoutParams suited to parent's type
        // without adding the view, so the optional addView below reuses those params.
        View root = inflater.inflate(R.layout.pop_music_about_share_window_v3, parent, false);
        // The root is attached before any child is checked, so a failed lookup throws while the
        // root is already a child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // Each step sets id and then searches, so at a break id always matches the lookup that
        // failed; if all pass, the return inside the block is reached and the throw below never
        // runs. Example: a layout lacking only img_hifi_retry passes every check before it, breaks
        // with id equal to R.id.img_hifi_retry, and the message names img_hifi_retry.
        missingId: {
            id = R.id.card_hifi;
            // The cast needs this view to be a CardView or a subclass; any other type with this ID
            // throws ClassCastException, while absence yields null and is handled below.
            CardView cardHifi = (CardView) ViewBindings.findChildViewById(root, id);
            if (cardHifi == null) {
                break missingId;
            }

            id = R.id.cb_share_bgm;
            CheckBox cbShareBgm = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (cbShareBgm == null) {
                break missingId;
            }

            id = R.id.cb_share_lrc_file;
            CheckBox cbShareLrcFile = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (cbShareLrcFile == null) {
                break missingId;
            }

            id = R.id.cb_share_music;
            CheckBox cbShareMusic = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (cbShareMusic == null) {
                break missingId;
            }

            id = R.id.cb_share_video;
            CheckBox cbShareVideo = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (cbShareVideo == null) {
                break missingId;
            }

            id = R.id.container_download_hifi;
            // This and the other hifi lookups make those views mandatory; removing any of them
            // from the layout makes every call to inflate throw.
            ConstraintLayout containerDownloadHifi = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (containerDownloadHifi == null) {
                break missingId;
            }

            id = R.id.container_secondary;
            ConstraintLayout containerSecondary = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (containerSecondary == null) {
                break missingId;
            }

            id = R.id.container_share_bgm;
            ConstraintLayout containerShareBgm = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (containerShareBgm == null) {
                break missingId;
            }

            id = R.id.frame_first_func;
            // Must be a FrameLayout; a different view type with this ID fails the cast with
            // ClassCastException rather than reaching the null check.
            FrameLayout frameFirstFunc = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frameFirstFunc == null) {
                break missingId;
            }

            id = R.id.frame_loading;
            FrameLayout frameLoading = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frameLoading == null) {
                break missingId;
            }

            id = R.id.group_bgm_load;
            Group groupBgmLoad = (Group) ViewBindings.findChildViewById(root, id);
            if (groupBgmLoad == null) {
                break missingId;
            }

            id = R.id.group_hifi_born;
            // Group is a ConstraintLayout helper view, so it is looked up by ID the same way as
            // ordinary children.
            Group groupHifiBorn = (Group) ViewBindings.findChildViewById(root, id);
            if (groupHifiBorn == null) {
                break missingId;
            }

            id = R.id.group_hifi_retry;
            Group groupHifiRetry = (Group) ViewBindings.findChildViewById(root, id);
            if (groupHifiRetry == null) {
                break missingId;
            }

            id = R.id.group_save_share;
            Group groupSaveShare = (Group) ViewBindings.findChildViewById(root, id);
            if (groupSaveShare == null) {
                break missingId;
            }

            id = R.id.group_video_load;
            Group groupVideoLoad = (Group) ViewBindings.findChildViewById(root, id);
            if (groupVideoLoad == null) {
                break missingId;
            }

            id = R.id.img_bgm_load;
            ImageView imgBgmLoad = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgBgmLoad == null) {
                break missingId;
            }

            id = R.id.img_copy;
            ImageView imgCopy = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.img_hifi_retry;
            ImageView imgHifiRetry = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgHifiRetry == null) {
                break missingId;
            }

            id = R.id.img_pop_close;
            ImageView imgPopClose = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgPopClose == null) {
                break missingId;
            }

            id = R.id.img_save;
            ImageView imgSave = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgSave == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_video_load;
            ImageView imgVideoLoad = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgVideoLoad == null) {
                break missingId;
            }

            id = R.id.linear_copy;
            LinearLayout linearCopy = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (linearCopy == null) {
                break missingId;
            }

            id = R.id.linear_save;
            LinearLayout linearSave = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (linearSave == null) {
                break missingId;
            }

            id = R.id.linear_share;
            LinearLayout linearShare = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (linearShare == null) {
                break missingId;
            }

            id = R.id.linear_share_video;
            // Cast to ConstraintLayout regardless of its linear prefix, so the layout must declare
            // it as one.
            ConstraintLayout linearShareVideo = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (linearShareVideo == null) {
                break missingId;
            }

            id = R.id.load_hifi;
            // The view with this ID must be a BeltaRaCircleBallLoadWidget or a subclass, or the
            // cast throws ClassCastException.
            BeltaRaCircleBallLoadWidget loadHifi = (BeltaRaCircleBallLoadWidget) ViewBindings.findChildViewById(root, id);
            if (loadHifi == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
            if (lottieLoading == null) {
                break missingId;
            }

            // Casting here, partway through the chain, means a root that is not a ConstraintLayout
            // throws ClassCastException before the text views and mask below are checked.
            ConstraintLayout constraintRoot = (ConstraintLayout) root;

            id = R.id.tv_bgm_load;
            TextView tvBgmLoad = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBgmLoad == null) {
                break missingId;
            }

            id = R.id.tv_bgm_load_failed;
            TextView tvBgmLoadFailed = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBgmLoadFailed == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_download_bgm;
            TextView tvDownloadBgm = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDownloadBgm == null) {
                break missingId;
            }

            id = R.id.tv_download_video;
            TextView tvDownloadVideo = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDownloadVideo == null) {
                break missingId;
            }

            id = R.id.tv_hifi;
            TextView tvHifi = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvHifi == null) {
                break missingId;
            }

            id = R.id.tv_hifi_ads;
            TextView tvHifiAds = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvHifiAds == null) {
                break missingId;
            }

            id = R.id.tv_hifi_born_time;
            TextView tvHifiBornTime = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvHifiBornTime == null) {
                break missingId;
            }

            id = R.id.tv_hifi_retry;
            TextView tvHifiRetry = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvHifiRetry == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_video_load;
            TextView tvVideoLoad = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvVideoLoad == null) {
                break missingId;
            }

            id = R.id.tv_video_load_failed;
            TextView tvVideoLoadFailed = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvVideoLoadFailed == null) {
                break missingId;
            }

            id = R.id.view_hifi_mask;
            // Not cast, so a view of any type with this ID satisfies the check; only its presence
            // is required.
            View viewHifiMask = ViewBindings.findChildViewById(root, id);
            if (viewHifiMask == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Last check in the chain; if several views are missing, the earliest in this order is
            // the one reported.
            View viewLine = ViewBindings.findChildViewById(root, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null.
            return new PopMusicAboutShareWindowV3Binding(constraintRoot);
        }
        // Converts the numeric id to its package:type/entry name, for example one ending in
        // :id/view_hifi_mask when that mask view was the first missing.
        String missingId = root.getResources().getResourceName(id);
        // Throws NullPointerException with the fixed prefix plus that name, so no binding is
        // handed out for an incomplete tree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
