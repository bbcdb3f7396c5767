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

import d3.a_2;

import g4.d_2;

/**
 * Binding for pop_music_about_share_window_v3. Only rootView is stored. The lookups below serve to
 * reject a layout that lacks any required child.
 */
public final class PopMusicAboutShareWindowV3Binding implements a_2 {
    public final ConstraintLayout rootView;

    public PopMusicAboutShareWindowV3Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. Nothing is attached, and the caller must add getRoot() to a
     * view tree itself.
     */
    public static PopMusicAboutShareWindowV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopMusicAboutShareWindowV3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // inflate is always told not to attach, so it returns the layout root and not parent.
        // Attaching is left to the explicit addView, which lets root be cast to ConstraintLayout
        // later.
        View root = inflater.inflate(R.layout.pop_music_about_share_window_v3, parent, false);
        // The view joins parent before any check. If a required child is missing, parent keeps it
        // while the exception propagates. attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // Each step sets id first and breaks on a null lookup. The throw after the block therefore
        // names the first missing view in alphabetical id order, from card_hifi through view_line.
        missingId: {
            id = R.id.card_hifi;
            // The cast is checked by the runtime. A view found with a different class throws
            // ClassCastException instead of the missing-view error.
            CardView cardHifi = (CardView) d_2.q(id, root);
            if (cardHifi == null) {
                break missingId;
            }

            id = R.id.cb_share_bgm;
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

            // container_download_hifi, container_secondary and container_share_bgm must all be
            // ConstraintLayout. Changing any of them to another layout class in the XML breaks
            // these casts.
            id = R.id.container_download_hifi;
            ConstraintLayout containerDownloadHifi = (ConstraintLayout) d_2.q(id, root);
            if (containerDownloadHifi == null) {
                break missingId;
            }

            id = R.id.container_secondary;
            ConstraintLayout containerSecondary = (ConstraintLayout) d_2.q(id, root);
            if (containerSecondary == null) {
                break missingId;
            }

            id = R.id.container_share_bgm;
            ConstraintLayout containerShareBgm = (ConstraintLayout) d_2.q(id, root);
            if (containerShareBgm == null) {
                break missingId;
            }

            id = R.id.frame_first_func;
            FrameLayout frameFirstFunc = (FrameLayout) d_2.q(id, root);
            if (frameFirstFunc == null) {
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

            id = R.id.group_hifi_born;
            Group groupHifiBorn = (Group) d_2.q(id, root);
            if (groupHifiBorn == null) {
                break missingId;
            }

            id = R.id.group_hifi_retry;
            Group groupHifiRetry = (Group) d_2.q(id, root);
            if (groupHifiRetry == null) {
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

            id = R.id.img_hifi_retry;
            ImageView imgHifiRetry = (ImageView) d_2.q(id, root);
            if (imgHifiRetry == null) {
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

            id = R.id.load_hifi;
            // The widget type must match exactly or be a subclass. Replacing it in the layout with
            // another class fails this cast.
            BeltaRaCircleBallLoadWidget loadHifi = (BeltaRaCircleBallLoadWidget) d_2.q(id, root);
            if (loadHifi == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = (LottieAnimationView) d_2.q(id, root);
            if (lottieLoading == null) {
                break missingId;
            }

            // The root cast comes before the tv_ checks. A root that is not a ConstraintLayout
            // throws ClassCastException here, but only if every id checked above was found.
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

            id = R.id.tv_hifi;
            TextView tvHifi = (TextView) d_2.q(id, root);
            if (tvHifi == null) {
                break missingId;
            }

            id = R.id.tv_hifi_ads;
            TextView tvHifiAds = (TextView) d_2.q(id, root);
            if (tvHifiAds == null) {
                break missingId;
            }

            id = R.id.tv_hifi_born_time;
            TextView tvHifiBornTime = (TextView) d_2.q(id, root);
            if (tvHifiBornTime == null) {
                break missingId;
            }

            id = R.id.tv_hifi_retry;
            TextView tvHifiRetry = (TextView) d_2.q(id, root);
            if (tvHifiRetry == null) {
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

            // Plain View lookups have no cast, so only presence is required for view_hifi_mask and
            // view_line.
            id = R.id.view_hifi_mask;
            View viewHifiMask = d_2.q(id, root);
            if (viewHifiMask == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = d_2.q(id, root);
            if (viewLine == null) {
                break missingId;
            }

            return new PopMusicAboutShareWindowV3Binding(constraintRoot);
        }
        // Runs only after a break. The NullPointerException carries the resource name of the first
        // missing id, and an id absent from the resources makes getResourceName throw first.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
