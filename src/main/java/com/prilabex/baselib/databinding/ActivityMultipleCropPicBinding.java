/*
 * Inflates the activity_multiple_crop_pic layout and keeps typed references to its views: a
 * CropImageView, a RecyclerView of pictures, and the close and confirm controls. inflate searches
 * seven ids in order, and the first absent one ends the search and is reported in a
 * NullPointerException. Otherwise six found views plus the root go to the constructor. c_top_title
 * is required but not stored.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityMultipleCropPicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cropManage;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView rvPictures;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvSureBtn;

    /**
     * Assigns references only; inflate supplies them after its null checks.
     */
    public ActivityMultipleCropPicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cropManage, @NonNull CropImageView cropImageView,
            @NonNull ImageView imgClose, @NonNull RecyclerView rvPictures, @NonNull Space space,
            @NonNull TextView tvSureBtn) {
        this.rootView = rootView;
        this.cropManage = cropManage;
        this.cropImageView = cropImageView;
        this.imgClose = imgClose;
        this.rvPictures = rvPictures;
        this.space = space;
        this.tvSureBtn = tvSureBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the root is neither attached nor given container layout
     * params.
     */
    @NonNull
    public static ActivityMultipleCropPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultipleCropPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the explicit addView attaches, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_multiple_crop_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Setting id before each search means a break leaves it on the failing id; if rv_pictures
        // is absent, space and tv_sure_btn are skipped and rv_pictures is reported.
        missingId: {
            id = R.id.c_crop_manage;
            ConstraintLayout cCropManage = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cCropManage == null) {
                break missingId;
            }

            // c_top_title is looked up only to require it; the found view is discarded.
            id = R.id.c_top_title;
            ConstraintLayout cTopTitle = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cTopTitle == null) {
                break missingId;
            }

            id = R.id.cropImageView;
            CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(root, id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.rv_pictures;
            RecyclerView rvPictures = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvPictures == null) {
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

            // Throws ClassCastException rather than the missing-view error if the layout's root is
            // not a ConstraintLayout.
            return new ActivityMultipleCropPicBinding((ConstraintLayout) root, cCropManage,
                    cropImageView, imgClose, rvPictures, space, tvSureBtn);
        }
        // getResourceName returns the full package:id/name form, which is appended to the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
