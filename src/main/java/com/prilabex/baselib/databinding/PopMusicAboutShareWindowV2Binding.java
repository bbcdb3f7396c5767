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
 * Binding for pop_music_about_share_window_v2. It holds only the root ConstraintLayout. Every
 * child below is required, but none of them is kept as a field.
 */
public final class PopMusicAboutShareWindowV2Binding implements a_2 {
    public final ConstraintLayout rootView;

    public PopMusicAboutShareWindowV2Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent and attachToParent false. The result is
     * detached, and the root gets no layout params from a parent.
     */
    public static PopMusicAboutShareWindowV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopMusicAboutShareWindowV2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false on every path, so root is always the layout's top view
        // and never parent. This is what makes the later cast to ConstraintLayout valid.
        View root = inflater.inflate(R.layout.pop_music_about_share_window_v2, parent, false);
        // Attaching happens before validation. A failed check still leaves root added to parent. A
        // null parent combined with true throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // Every lookup assigns id before testing the result. The first null breaks out with id
        // naming that view. Checks follow alphabetical id order, so that order decides which
        // missing view gets reported.
        missingId: {
            id = R.id.cb_share_bgm;
            // A non-null result of the wrong type throws ClassCastException here rather than the
            // descriptive error below.
            CheckBox cbShareBgm = (CheckBox) d_2.q(id, root);
            if (cbShareBgm == null) {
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

            id = R.id.group_bgm_load;
            Group groupBgmLoad = (Group) d_2.q(id, root);
            if (groupBgmLoad == null) {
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

            id = R.id.img_bgm_load;
            ImageView imgBgmLoad = (ImageView) d_2.q(id, root);
            if (imgBgmLoad == null) {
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

            // Despite its name, this child must be a ConstraintLayout. A LinearLayout in the XML
            // would fail this cast.
            id = R.id.linear_share_bgm;
            ConstraintLayout linearShareBgm = (ConstraintLayout) d_2.q(id, root);
            if (linearShareBgm == null) {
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

            // The root cast falls between lottie_loading and tv_bgm_load in the check order. A
            // root of another type throws ClassCastException only if all earlier children were
            // present.
            ConstraintLayout constraintRoot = (ConstraintLayout) root;

            id = R.id.tv_bgm_load;
            TextView tvBgmLoad = (TextView) d_2.q(id, root);
            if (tvBgmLoad == null) {
                break missingId;
            }

            id = R.id.tv_bgm_load_failed;
            TextView tvBgmLoadFailed = (TextView) d_2.q(id, root);
            if (tvBgmLoadFailed == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = (TextView) d_2.q(id, root);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_download_bgm;
            TextView tvDownloadBgm = (TextView) d_2.q(id, root);
            if (tvDownloadBgm == null) {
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

            return new PopMusicAboutShareWindowV2Binding(constraintRoot);
        }
        // Only a break reaches this point. The message uses the resource name of id, for example
        // package:id/name. If id is not known to these resources, getResourceName throws instead.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
