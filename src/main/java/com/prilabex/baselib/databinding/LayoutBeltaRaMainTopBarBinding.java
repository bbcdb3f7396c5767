/*
 * Inflates the main top bar layout, checks that its img_vip_pay image view exists, and wraps the
 * ConstraintLayout root in a binding that exposes only that root. A missing image view stops
 * inflation with a NullPointerException naming its resource id.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaMainTopBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutBeltaRaMainTopBarBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutBeltaRaMainTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBeltaRaMainTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params while
        // inflate returns the root itself for the cast below.
        View root = inflater.inflate(R.layout.layout_ai_music_main_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The image view is required for inflation to succeed, but no field keeps it, so it is
            // reachable only through the root.
            id = R.id.img_vip_pay;
            ImageView imgVipPay = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgVipPay == null) {
                break missingId;
            }

            return new LayoutBeltaRaMainTopBarBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
