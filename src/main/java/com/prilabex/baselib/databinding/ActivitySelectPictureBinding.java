/*
 * Inflates the activity_select_picture layout and keeps typed references to its close image,
 * RecyclerView, confirm text and bottom background view. inflate checks four ids in order and
 * throws naming the first missing one. Otherwise it passes all four and the root to the
 * constructor, so every looked-up view is exposed.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySelectPictureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgPageClose;

    @NonNull
    public final RecyclerView recyclerViewPicture;

    @NonNull
    public final TextView tvCorrectSelect;

    @NonNull
    public final View viewBottomBg;

    /**
     * Assigns the views inflate has already checked for null.
     */
    public ActivitySelectPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgPageClose, @NonNull RecyclerView recyclerViewPicture,
            @NonNull TextView tvCorrectSelect, @NonNull View viewBottomBg) {
        this.rootView = rootView;
        this.imgPageClose = imgPageClose;
        this.recyclerViewPicture = recyclerViewPicture;
        this.tvCorrectSelect = tvCorrectSelect;
        this.viewBottomBg = viewBottomBg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the addView below attaches and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is updated before each search, so a break leaves it on the first id not found and no
        // later ids are searched.
        missingId: {
            id = R.id.img_page_close;
            ImageView imgPageClose = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgPageClose == null) {
                break missingId;
            }

            id = R.id.recycler_view_picture;
            RecyclerView recyclerViewPicture = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerViewPicture == null) {
                break missingId;
            }

            id = R.id.tv_correct_select;
            TextView tvCorrectSelect = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCorrectSelect == null) {
                break missingId;
            }

            // view_bottom_bg is kept as a plain View, so nothing is required of it beyond being
            // present.
            id = R.id.view_bottom_bg;
            View viewBottomBg = ViewBindings.findChildViewById(root, id);
            if (viewBottomBg == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout, else
            // ClassCastException.
            return new ActivitySelectPictureBinding((ConstraintLayout) root, imgPageClose,
                    recyclerViewPicture, tvCorrectSelect, viewBottomBg);
        }
        // The message ends with the package:id/name string, e.g. id/recycler_view_picture when
        // that list is missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
