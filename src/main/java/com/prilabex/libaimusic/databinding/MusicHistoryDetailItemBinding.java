/*
 * Inflates the music_history_detail_item layout and returns a binding only if every child view it
 * checks for is present with the expected class. The three-argument inflate does the work. It
 * inflates without attaching, optionally adds the root to the parent, then looks up each required
 * ID in turn inside a labelled block. It either wraps the root in a new binding or throws, naming
 * the first ID that failed. Only the root ConstraintLayout is kept, so any child must be looked up
 * again from getRoot().
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances returned by inflate wrap a root whose children have passed the ID checks; the public
 * constructor itself checks nothing and accepts any ConstraintLayout.
 */
public final class MusicHistoryDetailItemBinding implements ViewBinding {
    /**
     * The inflated layout's top view, set once in the constructor and the only view this binding
     * holds.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public MusicHistoryDetailItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is built without a
     * parent's layout params and is left detached.
     */
    @NonNull
    public static MusicHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout params fit it; attach is always
     * false there and is done by hand. When attachToParent is true, parent must be non-null
     * because addView is called on it directly. The root is added before the child checks, so it
     * stays in parent even if this method then throws.
     */
    @NonNull
    public static MusicHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.music_history_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // Each step stores the ID in id before the lookup, so a break leaves id holding exactly
        // the ID that failed; steps run top to bottom, so with both container_born and view_bg
        // absent the message names container_born.
        missingId: {
            id = R.id.container_born;
            // findChildViewById searches below the root, not the root itself, and yields null when
            // nothing matches, including when root has no children. Its result is cast to the
            // declared type, so a view with this ID but an unrelated class throws
            // ClassCastException instead of reaching the missing-ID message.
            ConstraintLayout containerBorn = ViewBindings.findChildViewById(root, id);
            if (containerBorn == null) {
                break missingId;
            }

            id = R.id.container_control;
            ConstraintLayout containerControl = ViewBindings.findChildViewById(root, id);
            if (containerControl == null) {
                break missingId;
            }

            id = R.id.container_data;
            ConstraintLayout containerData = ViewBindings.findChildViewById(root, id);
            if (containerData == null) {
                break missingId;
            }

            id = R.id.fail_lottie_robot;
            ImageView failLottieRobot = ViewBindings.findChildViewById(root, id);
            if (failLottieRobot == null) {
                break missingId;
            }

            id = R.id.fail_view;
            LinearLayout failView = ViewBindings.findChildViewById(root, id);
            if (failView == null) {
                break missingId;
            }

            id = R.id.frame_get_copyright;
            FrameLayout frameGetCopyright = ViewBindings.findChildViewById(root, id);
            if (frameGetCopyright == null) {
                break missingId;
            }

            id = R.id.img_arrow_s;
            ImageView imgArrowS = ViewBindings.findChildViewById(root, id);
            if (imgArrowS == null) {
                break missingId;
            }

            id = R.id.img_born;
            ImageView imgBorn = ViewBindings.findChildViewById(root, id);
            if (imgBorn == null) {
                break missingId;
            }

            id = R.id.img_copyright;
            ImageView imgCopyright = ViewBindings.findChildViewById(root, id);
            if (imgCopyright == null) {
                break missingId;
            }

            id = R.id.img_inline;
            ImageView imgInline = ViewBindings.findChildViewById(root, id);
            if (imgInline == null) {
                break missingId;
            }

            id = R.id.music_icon;
            ImageView musicIcon = ViewBindings.findChildViewById(root, id);
            if (musicIcon == null) {
                break missingId;
            }

            id = R.id.music_icon_cv;
            CardView musicIconCv = ViewBindings.findChildViewById(root, id);
            if (musicIconCv == null) {
                break missingId;
            }

            id = R.id.music_name;
            TextView musicName = ViewBindings.findChildViewById(root, id);
            if (musicName == null) {
                break missingId;
            }

            id = R.id.music_play_control;
            ImageView musicPlayControl = ViewBindings.findChildViewById(root, id);
            if (musicPlayControl == null) {
                break missingId;
            }

            id = R.id.music_time;
            TextView musicTime = ViewBindings.findChildViewById(root, id);
            if (musicTime == null) {
                break missingId;
            }

            id = R.id.music_type;
            TextView musicType = ViewBindings.findChildViewById(root, id);
            if (musicType == null) {
                break missingId;
            }

            id = R.id.sel_music;
            // Must be a CheckBox or subclass; the same cast rule applies to every typed lookup in
            // this block.
            CheckBox selMusic = ViewBindings.findChildViewById(root, id);
            if (selMusic == null) {
                break missingId;
            }

            id = R.id.tv_cancel_born;
            TextView tvCancelBorn = ViewBindings.findChildViewById(root, id);
            if (tvCancelBorn == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(root, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_failed_reason;
            TextView tvFailedReason = ViewBindings.findChildViewById(root, id);
            if (tvFailedReason == null) {
                break missingId;
            }

            id = R.id.tv_get_copyright;
            TextView tvGetCopyright = ViewBindings.findChildViewById(root, id);
            if (tvGetCopyright == null) {
                break missingId;
            }

            id = R.id.tv_go_publish;
            TextView tvGoPublish = ViewBindings.findChildViewById(root, id);
            if (tvGoPublish == null) {
                break missingId;
            }

            id = R.id.tv_go_sale;
            TextView tvGoSale = ViewBindings.findChildViewById(root, id);
            if (tvGoSale == null) {
                break missingId;
            }

            id = R.id.tv_make_music_time_tip;
            TextView tvMakeMusicTimeTip = ViewBindings.findChildViewById(root, id);
            if (tvMakeMusicTimeTip == null) {
                break missingId;
            }

            id = R.id.tv_music_born_msg;
            TextView tvMusicBornMsg = ViewBindings.findChildViewById(root, id);
            if (tvMusicBornMsg == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            TextView tvRetry = ViewBindings.findChildViewById(root, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // Declared as plain View, so any view class carrying this ID passes; it is the last
            // check before the binding is built.
            View viewBg = ViewBindings.findChildViewById(root, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The cast assumes the layout's top element is
            // a ConstraintLayout, otherwise ClassCastException; the children found above are not
            // stored.
            return new MusicHistoryDetailItemBinding((ConstraintLayout) root);
        }
        // Turns the numeric ID left in id into its full resource name, in package:type/entry form,
        // so the error names the view rather than an integer.
        String missingId = root.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example ending in id/tv_retry
        // when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
