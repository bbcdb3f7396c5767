/*
 * Inflates the activity_select_video layout and keeps typed references to its close image,
 * RecyclerView, confirm text and bottom background view. It searches the same four ids and exposes
 * the same field names as the select-picture binding; only the inflated layout differs, so the
 * list is still named recyclerViewPicture. The first missing id ends inflate with its name in the
 * exception.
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

public final class ActivitySelectVideoBinding implements ViewBinding {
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
     * Assigns references only; inflate is the shown caller.
     */
    public ActivitySelectVideoBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is attached only by the addView below, which
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each search first stores its id, so a break carries the first missing id out of this
        // block.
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

            // Kept as a plain View; only its presence is checked.
            id = R.id.view_bottom_bg;
            View viewBottomBg = ViewBindings.findChildViewById(root, id);
            if (viewBottomBg == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivitySelectVideoBinding((ConstraintLayout) root, imgPageClose,
                    recyclerViewPicture, tvCorrectSelect, viewBottomBg);
        }
        // getResourceName gives package:id/name, so the message names the id as declared.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
