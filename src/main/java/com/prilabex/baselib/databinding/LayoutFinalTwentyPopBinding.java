/*
 * Binds the final twenty pop layout: a ConstraintLayout root with a gift image and a background
 * image exposed as fields. inflate only creates and optionally attaches the view, then hands it to
 * bind, which does the lookups. bind can also wrap a view hierarchy inflated elsewhere. A missing
 * required child throws NullPointerException naming its resource id.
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

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutFinalTwentyPopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgGiftReceive;

    @NonNull
    public final ImageView imgPopBg;

    public LayoutFinalTwentyPopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgGiftReceive, @NonNull ImageView imgPopBg) {
        this.rootView = rootView;
        this.imgGiftReceive = imgGiftReceive;
        this.imgPopBg = imgPopBg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFinalTwentyPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFinalTwentyPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false applies its layout params while the returned view
        // stays the layout root.
        View root = inflater.inflate(R.layout.layout_final_twenty_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Keeping the checks in bind lets them apply whether this method or other code produced
        // the view.
        return bind(root);
    }

    @NonNull
    public static LayoutFinalTwentyPopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img_gift_receive;
            ImageView imgGiftReceive = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgGiftReceive == null) {
                break missingId;
            }

            id = R.id.img_pop_bg;
            ImageView imgPopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPopBg == null) {
                break missingId;
            }

            // tv_title is required but not kept in a field; with both images present and tv_title
            // absent, the message names tv_title.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a ConstraintLayout.
            return new LayoutFinalTwentyPopBinding((ConstraintLayout) rootView, imgGiftReceive,
                    imgPopBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
