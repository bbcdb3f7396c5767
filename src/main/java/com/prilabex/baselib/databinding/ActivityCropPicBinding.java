/*
 * Inflates the activity_crop_pic layout and keeps typed references to its crop views, including a
 * PhotoView and a FrameLayout. inflate searches eight ids in a fixed order, stopping at the first
 * absent one and throwing with its resource name. When all are present it passes six of them and
 * the root to the constructor. c_edit_view and c_top_title are checked but not kept.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityCropPicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cropView;

    @NonNull
    public final FrameLayout cropFrame;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvSureBtn;

    /**
     * Assigns the views inflate found; no lookups or copies happen here.
     */
    public ActivityCropPicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cropView, @NonNull FrameLayout cropFrame,
            @NonNull ImageView imgClose, @NonNull PhotoView photoView, @NonNull Space space,
            @NonNull TextView tvSureBtn) {
        this.rootView = rootView;
        this.cropView = cropView;
        this.cropFrame = cropFrame;
        this.imgClose = imgClose;
        this.photoView = photoView;
        this.space = space;
        this.tvSureBtn = tvSureBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static ActivityCropPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and attaching by hand still lets the root get layout
        // params from parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_crop_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Because id is updated before every search, a break out of this block carries the failing
        // id to the message below; for instance, if photo_view is absent, space and tv_sure_btn
        // are never searched.
        missingId: {
            id = R.id.c_crop_view;
            ConstraintLayout cCropView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cCropView == null) {
                break missingId;
            }

            // The c_edit_view lookup only enforces presence; the result is dropped, as is
            // c_top_title's.
            id = R.id.c_edit_view;
            ConstraintLayout cEditView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cEditView == null) {
                break missingId;
            }

            id = R.id.c_top_title;
            ConstraintLayout cTopTitle = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cTopTitle == null) {
                break missingId;
            }

            id = R.id.crop_frame;
            FrameLayout cropFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (cropFrame == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.photo_view;
            PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(root, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(root, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_sure_btn;
            TextView tvSureBtn = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSureBtn == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new ActivityCropPicBinding((ConstraintLayout) root, cCropView, cropFrame,
                    imgClose, photoView, space, tvSureBtn);
        }
        // getResourceName yields package:type/entry, so the message names the id the way it
        // appears in resources.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
