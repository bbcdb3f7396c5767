/*
 * Inflates the cover schedule view layout and wraps its ConstraintLayout root. No child views are
 * looked up or exposed, so any layout content inflates as long as the root is a ConstraintLayout.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutRalneRixScheduleViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutRalneRixScheduleViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutRalneRixScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRalneRixScheduleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource is layout_ai_cover_schedule_view; parent only provides layout params here.
        View root = inflater.inflate(R.layout.layout_ai_cover_schedule_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        // Produces NullPointerException with the message rootView rather than returning a binding
        // around null.
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutRalneRixScheduleViewBinding((ConstraintLayout) root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
