/*
 * Inflates the empty state layout and wraps its ConstraintLayout root; the binding looks up and
 * exposes no child views.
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

public final class LayoutEmptyStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutEmptyStateBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the layout root itself is returned.
        View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A null root ends with NullPointerException carrying the message rootView instead of
        // yielding a binding around null.
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires a ConstraintLayout at the top of the layout.
        return new LayoutEmptyStateBinding((ConstraintLayout) root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
