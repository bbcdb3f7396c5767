/*
 * Inflates the pop_music_about_share_window_v2 layout and confirms that its expected children
 * exist before returning a binding that holds only the root ConstraintLayout. The one-argument
 * inflate passes a null parent and no attachment to the three-argument form. That form inflates,
 * optionally adds the root to the parent, and then walks a chain of lookups by ID. This layout
 * also requires a set of bgm views alongside the video ones. A null from any lookup leaves the
 * labelled block with id still set, and the method throws with that ID's resource name; only a
 * full pass constructs the binding.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopMusicAboutShareWindowV2Binding implements ViewBinding {
    /**
     * The validated root, fixed for the life of the binding and returned unchanged by getRoot.
     */
    public final ConstraintLayout rootView;

    /**
     * Does no validation itself, so a binding built here directly has never had its children
     * checked.
     */
    public PopMusicAboutShareWindowV2Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from its XML layout_ attributes
     * until the caller attaches it with params of its own.
     */
    public static PopMusicAboutShareWindowV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws a NullPointerException once
     * the layout has been inflated.
     */
    public static PopMusicAboutShareWindowV2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false creates parent-typed LayoutParams from the
        // XML without adding the view; the explicit addView below then uses them.
        View root = inflater.inflate(R.layout.pop_music_about_share_window_v2, parent, false);
        // The view is added before validation, so a missing child throws while the root is already
        // in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // The order of checks decides which ID is reported when several views are missing.
        // Example: with both tv_bgm_load and view_line absent, tv_bgm_load is checked first, so id
        // holds R.id.tv_bgm_load at the break and that name appears in the message.
        missingId: {
            id = R.id.cb_share_bgm;
            // Throws ClassCastException if a view with this ID exists but is not a CheckBox;
            // absence gives null, which the check below handles.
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

            id = R.id.container_secondary;
            ConstraintLayout containerSecondary = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (containerSecondary == null) {
                break missingId;
            }

            id = R.id.frame_loading;
            FrameLayout frameLoading = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frameLoading == null) {
                break missingId;
            }

            id = R.id.group_bgm_load;
            // The bgm group, image, container and text lookups in this chain are required just
            // like the video ones; dropping any of them from the layout makes every inflate call
            // throw.
            Group groupBgmLoad = (Group) ViewBindings.findChildViewById(root, id);
            if (groupBgmLoad == null) {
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

            id = R.id.linear_share_bgm;
            // Despite the linear prefix, this lookup casts to ConstraintLayout, so the view with
            // this ID must be a ConstraintLayout or a subclass.
            ConstraintLayout linearShareBgm = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (linearShareBgm == null) {
                break missingId;
            }

            id = R.id.linear_share_video;
            ConstraintLayout linearShareVideo = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (linearShareVideo == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
            if (lottieLoading == null) {
                break missingId;
            }

            // The root cast sits partway through the chain, so a root that is not a
            // ConstraintLayout throws ClassCastException here, before the bgm and text views are
            // checked.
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

            id = R.id.view_line;
            // Only presence matters here: the result is not cast, so any view type with this ID
            // passes.
            View viewLine = ViewBindings.findChildViewById(root, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after every lookup in the block returned non-null.
            return new PopMusicAboutShareWindowV2Binding(constraintRoot);
        }
        // Resolves id to its full package:type/entry name, for example a name ending in
        // :id/tv_bgm_load_failed when that view was the first one missing.
        String missingId = root.getResources().getResourceName(id);
        // The exception carries the fixed prefix followed by that name, and no binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
