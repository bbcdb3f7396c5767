/*
 * Inflates the pop_music_about_share_window layout and checks that each child view it expects is
 * present before returning a wrapper around the root. Both inflate overloads end in the
 * three-argument one. It inflates against the optional parent, attaches the view by hand if asked,
 * then looks up children by ID in a fixed order inside a labelled block. The first lookup that
 * returns null breaks out with that ID still in id, so the method ends in an exception naming it.
 * A binding is built only when every lookup succeeds, and it keeps just the root ConstraintLayout,
 * which getRoot returns.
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

public final class PopMusicAboutShareWindowBinding implements ViewBinding {
    /**
     * Root of the inflated tree; being final, a binding always refers to the same layout.
     */
    public final ConstraintLayout rootView;

    /**
     * Accepts any ConstraintLayout and checks no children; only inflate validates the tree before
     * calling it.
     */
    public PopMusicAboutShareWindowBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
     * attributes in XML are not applied; the caller sets params when adding the view.
     */
    public static PopMusicAboutShareWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent may be null only when attachToParent is false; with true and a null parent, addView
     * throws a NullPointerException after inflation.
     */
    public static PopMusicAboutShareWindowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams of the parent's type from
        // the root's XML without adding the view, so the addView below uses those params.
        View root = inflater.inflate(R.layout.pop_music_about_share_window, parent, false);
        // Attachment happens before any child is checked, so if a lookup then fails, the root
        // stays added to parent when the exception leaves.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // Each step assigns id before searching, so at any break id holds exactly the ID that came
        // back null; passing every check reaches the return and skips the throw. Example: if
        // cb_share_music is absent, the first two lookups pass, id becomes R.id.cb_share_music,
        // and the message names cb_share_music.
        missingId: {
            id = R.id.cb_share_bg_music;
            // The cast throws ClassCastException if a view with this ID exists but is not a
            // CheckBox; a null result casts without error and is caught by the check.
            CheckBox cbShareBgMusic = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (cbShareBgMusic == null) {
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

            // The root is cast partway through the checks, so a root that is not a
            // ConstraintLayout throws ClassCastException here, before the text views below are
            // looked up.
            ConstraintLayout constraintRoot = (ConstraintLayout) root;

            id = R.id.tv_copy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCopy == null) {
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
            // Looked up as a plain View, so a view of any type with this ID satisfies the check.
            View viewLine = ViewBindings.findChildViewById(root, id);
            if (viewLine == null) {
                break missingId;
            }

            return new PopMusicAboutShareWindowBinding(constraintRoot);
        }
        // getResourceName returns the full package:type/entry form, such as a name ending in
        // :id/view_line when view_line was the missing view.
        String missingId = root.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get a partly bound layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
