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

import d3.a_2;

import g4.d_2;

/**
 * Binding for pop_music_about_share_window. Only the root view is kept. The children are looked up
 * to confirm they exist and are not stored.
 */
public final class PopMusicAboutShareWindowBinding implements a_2 {
    public final ConstraintLayout rootView;

    public PopMusicAboutShareWindowBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Builds the view with no parent. attachToParent is false here, so the addView branch below is
     * never reached from this overload.
     */
    public static PopMusicAboutShareWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopMusicAboutShareWindowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent. Attaching is done by hand below, and passing parent still lets it supply layout
        // params for the root.
        View root = inflater.inflate(R.layout.pop_music_about_share_window, parent, false);
        // The root is added before any child is checked. If a child is missing, the exception is
        // thrown with the view already inside parent. A null parent with attachToParent true
        // throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // Checks run in alphabetical order of id name, and id always holds the last one tried. A
        // break therefore carries the first missing id to the throw, and reordering the checks
        // changes which id gets reported.
        missingId: {
            id = R.id.cb_share_bg_music;
            // A view that is found but has another type fails the cast with ClassCastException,
            // not with the missing-view error.
            CheckBox cbShareBgMusic = (CheckBox) d_2.q(id, root);
            if (cbShareBgMusic == null) {
                break missingId;
            }

            id = R.id.cb_share_lrc_file;
            CheckBox cbShareLrcFile = (CheckBox) d_2.q(id, root);
            if (cbShareLrcFile == null) {
                break missingId;
            }

            id = R.id.cb_share_music;
            CheckBox cbShareMusic = (CheckBox) d_2.q(id, root);
            if (cbShareMusic == null) {
                break missingId;
            }

            id = R.id.cb_share_video;
            CheckBox cbShareVideo = (CheckBox) d_2.q(id, root);
            if (cbShareVideo == null) {
                break missingId;
            }

            id = R.id.container_secondary;
            ConstraintLayout containerSecondary = (ConstraintLayout) d_2.q(id, root);
            if (containerSecondary == null) {
                break missingId;
            }

            id = R.id.frame_loading;
            FrameLayout frameLoading = (FrameLayout) d_2.q(id, root);
            if (frameLoading == null) {
                break missingId;
            }

            id = R.id.group_save_share;
            Group groupSaveShare = (Group) d_2.q(id, root);
            if (groupSaveShare == null) {
                break missingId;
            }

            id = R.id.group_video_load;
            Group groupVideoLoad = (Group) d_2.q(id, root);
            if (groupVideoLoad == null) {
                break missingId;
            }

            id = R.id.img_copy;
            ImageView imgCopy = (ImageView) d_2.q(id, root);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.img_pop_close;
            ImageView imgPopClose = (ImageView) d_2.q(id, root);
            if (imgPopClose == null) {
                break missingId;
            }

            id = R.id.img_save;
            ImageView imgSave = (ImageView) d_2.q(id, root);
            if (imgSave == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = (ImageView) d_2.q(id, root);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_video_load;
            ImageView imgVideoLoad = (ImageView) d_2.q(id, root);
            if (imgVideoLoad == null) {
                break missingId;
            }

            id = R.id.linear_copy;
            LinearLayout linearCopy = (LinearLayout) d_2.q(id, root);
            if (linearCopy == null) {
                break missingId;
            }

            id = R.id.linear_save;
            LinearLayout linearSave = (LinearLayout) d_2.q(id, root);
            if (linearSave == null) {
                break missingId;
            }

            id = R.id.linear_share;
            LinearLayout linearShare = (LinearLayout) d_2.q(id, root);
            if (linearShare == null) {
                break missingId;
            }

            id = R.id.linear_share_video;
            ConstraintLayout linearShareVideo = (ConstraintLayout) d_2.q(id, root);
            if (linearShareVideo == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = (LottieAnimationView) d_2.q(id, root);
            if (lottieLoading == null) {
                break missingId;
            }

            // This cast sits among the child checks. A root that is not a ConstraintLayout is only
            // reported after every earlier child has been found.
            ConstraintLayout constraintRoot = (ConstraintLayout) root;

            id = R.id.tv_copy;
            TextView tvCopy = (TextView) d_2.q(id, root);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_download_video;
            TextView tvDownloadVideo = (TextView) d_2.q(id, root);
            if (tvDownloadVideo == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = (TextView) d_2.q(id, root);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) d_2.q(id, root);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_video_load;
            TextView tvVideoLoad = (TextView) d_2.q(id, root);
            if (tvVideoLoad == null) {
                break missingId;
            }

            id = R.id.tv_video_load_failed;
            TextView tvVideoLoadFailed = (TextView) d_2.q(id, root);
            if (tvVideoLoadFailed == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = d_2.q(id, root);
            if (viewLine == null) {
                break missingId;
            }

            return new PopMusicAboutShareWindowBinding(constraintRoot);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException if id
        // has no entry in these resources.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
