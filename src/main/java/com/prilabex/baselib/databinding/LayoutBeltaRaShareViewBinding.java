/*
 * Inflates the share view layout, requires its img_share image view to exist, and wraps the
 * ConstraintLayout root in a binding that exposes only the root. A missing image view raises
 * NullPointerException with the id's resource name.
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

public final class LayoutBeltaRaShareViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutBeltaRaShareViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutBeltaRaShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBeltaRaShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false applies its layout params while the returned view
        // stays the layout root for the cast.
        View root = inflater.inflate(R.layout.layout_ai_music_share_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked only for presence; the share image is reachable afterwards only through the
            // root.
            id = R.id.img_share;
            ImageView imgShare = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgShare == null) {
                break missingId;
            }

            return new LayoutBeltaRaShareViewBinding((ConstraintLayout) root);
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
