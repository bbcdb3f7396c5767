/*
 * Inflates the activity_ai_pic_sing_pic_restore layout and keeps typed references to its required
 * views so callers skip repeated lookups. The one-argument inflate delegates to the three-argument
 * one, which inflates, optionally attaches to parent, then looks up nine ids in a fixed order. It
 * either builds the binding or throws naming the first id it could not find. The constructor fills
 * eight fields from that lookup and then points six more at the same objects, so each pair of
 * names reaches one view.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAiPicSingPicRestoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cropView;

    @NonNull
    public final FrameLayout cropFrame;

    @NonNull
    public final ImageView imgCropGuide;

    @NonNull
    public final ImageView imgPageClose;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final TextView tvCorrectRestore;

    @NonNull
    public final TextView tvHowToChoice;

    /** The same views under the names AiPicSingRestoreActivity reads them by. */
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ConstraintLayout clCapture;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvSureBtn;
    @NonNull
    public final ImageView ivCropFrame;
    @NonNull
    public final TextView tvSkip;

    /**
     * Stores references, not copies: clCapture is cropView, flContainer is cropFrame, and so on,
     * so a click listener set through tvSureBtn replaces one set through tvCorrectRestore.
     */
    public ActivityAiPicSingPicRestoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cropView, @NonNull FrameLayout cropFrame,
            @NonNull ImageView imgCropGuide, @NonNull ImageView imgPageClose,
            @NonNull PhotoView photoView, @NonNull TextView tvCorrectRestore,
            @NonNull TextView tvHowToChoice) {
        this.rootView = rootView;
        this.cropView = cropView;
        this.cropFrame = cropFrame;
        this.imgCropGuide = imgCropGuide;
        this.imgPageClose = imgPageClose;
        this.photoView = photoView;
        this.tvCorrectRestore = tvCorrectRestore;
        this.tvHowToChoice = tvHowToChoice;
        this.imgClose = imgPageClose;
        this.clCapture = cropView;
        this.flContainer = cropFrame;
        this.tvSureBtn = tvCorrectRestore;
        this.ivCropFrame = imgCropGuide;
        this.tvSkip = tvHowToChoice;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiPicSingPicRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiPicSingPicRestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params and never attaches; attaching is
        // done by the addView below, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_ai_pic_sing_pic_restore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step stores its id before searching, so breaking out of this labelled block leaves
        // id on the first lookup that failed and skips all later ones.
        missingId: {
            id = R.id.c_crop_view;
            ConstraintLayout cCropView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cCropView == null) {
                break missingId;
            }

            id = R.id.crop_frame;
            FrameLayout cropFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (cropFrame == null) {
                break missingId;
            }

            id = R.id.img_crop_guide;
            ImageView imgCropGuide = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgCropGuide == null) {
                break missingId;
            }

            id = R.id.img_page_close;
            ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgPageClose == null) {
                break missingId;
            }

            id = R.id.photo_view;
            PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(root, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.tv_correct_restore;
            TextView tvCorrectRestore = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCorrectRestore == null) {
                break missingId;
            }

            id = R.id.tv_how_to_choice;
            TextView tvHowToChoice = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvHowToChoice == null) {
                break missingId;
            }

            // tv_restore_remind and view_top_bg are required but not kept: a layout lacking either
            // still fails here, yet the binding exposes neither.
            id = R.id.tv_restore_remind;
            TextView tvRestoreRemind = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvRestoreRemind == null) {
                break missingId;
            }

            id = R.id.view_top_bg;
            View viewTopBg = ViewBindings.findChildViewById(root, id);
            if (viewTopBg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose top element has another type
            // throws ClassCastException instead of the missing-view error.
            return new ActivityAiPicSingPicRestoreBinding((ConstraintLayout) root, cCropView,
                    cropFrame, imgCropGuide, imgPageClose, photoView, tvCorrectRestore, tvHowToChoice);
        }
        // Reached only through a break. getResourceName returns the package:id/entry form, so a
        // missing crop_frame gives a message ending in id/crop_frame.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
