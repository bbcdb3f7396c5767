/*
 * Inflates the activity_crop_pic2 layout and keeps typed references to the crop screen's required
 * views, including a CropImageView. inflate looks up six ids in order, then either builds the
 * binding from five of them plus the root or throws with the name of the first missing id.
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

import com.theartofdev.edmodo.cropper.CropImageView;
import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityCropPic2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cropManage;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvSureBtn;

    /**
     * Only assigns; inflate is the one shown caller and supplies views it has already checked for
     * null.
     */
    public ActivityCropPic2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cropManage, @NonNull CropImageView cropImageView,
            @NonNull ImageView imgClose, @NonNull Space space, @NonNull TextView tvSureBtn) {
        this.rootView = rootView;
        this.cropManage = cropManage;
        this.cropImageView = cropImageView;
        this.imgClose = imgClose;
        this.space = space;
        this.tvSureBtn = tvSureBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCropPic2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropPic2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used just for layout params here; the addView below needs parent non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_crop_pic2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is set before each search so that, after a break, it names the first id not found.
        missingId: {
            id = R.id.c_crop_manage;
            ConstraintLayout cCropManage = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cCropManage == null) {
                break missingId;
            }

            // c_top_title must exist for inflate to succeed, but the view is not stored, so
            // callers cannot reach it through the binding.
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

            // Casting root to ConstraintLayout throws ClassCastException if the layout's top
            // element is of another type.
            return new ActivityCropPic2Binding((ConstraintLayout) root, cCropManage, cropImageView,
                    imgClose, space, tvSureBtn);
        }
        // For a missing tv_sure_btn the message ends in id/tv_sure_btn, since getResourceName
        // gives the package:type/entry form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
