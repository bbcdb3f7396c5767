/*
 * Binds the points view layout: a ConstraintLayout root, two image views and a points count text
 * view. inflate searches for four children in a fixed order and keeps three of them. It throws
 * NullPointerException with the resource name of the first one missing. The constructor only
 * stores the found references, and getRoot returns the root.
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

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaPointsViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgPointsLoad;

    @NonNull
    public final ImageView imgPointsTag;

    @NonNull
    public final TextView tvPointsCount;

    public LayoutBeltaRaPointsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgPointsLoad, @NonNull ImageView imgPointsTag,
            @NonNull TextView tvPointsCount) {
        this.rootView = rootView;
        this.imgPointsLoad = imgPointsLoad;
        this.imgPointsTag = imgPointsTag;
        this.tvPointsCount = tvPointsCount;
    }

    @NonNull
    public static LayoutBeltaRaPointsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBeltaRaPointsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false applies the parent's layout params while inflate
        // returns the layout root itself, not the parent.
        View root = inflater.inflate(R.layout.layout_ai_music_points_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // frame_points must be present but is not stored; because it is checked first, a
            // layout lacking both it and img_points_load reports frame_points.
            id = R.id.frame_points;
            FrameLayout framePoints = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (framePoints == null) {
                break missingId;
            }

            id = R.id.img_points_load;
            ImageView imgPointsLoad = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgPointsLoad == null) {
                break missingId;
            }

            id = R.id.img_points_tag;
            ImageView imgPointsTag = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgPointsTag == null) {
                break missingId;
            }

            id = R.id.tv_points_count;
            TextView tvPointsCount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPointsCount == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new LayoutBeltaRaPointsViewBinding((ConstraintLayout) root, imgPointsLoad,
                    imgPointsTag, tvPointsCount);
        }
        // For a missing tv_points_count the message is the fixed prefix followed by the package
        // name and :id/tv_points_count.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
