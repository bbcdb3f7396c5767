/*
 * Inflates the pop_copyright_info layout and checks, in a fixed order, that each required child
 * view exists with its declared class. It then returns a binding over the ConstraintLayout root or
 * throws naming the first absent ID. The children are only checked, not stored in the binding.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class PopCopyrightInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public PopCopyrightInfoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCopyrightInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCopyrightInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred: the inflater sees parent only for layout params, and the root is
        // added by hand afterwards, before the checks. That step needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_copyright_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // id is reassigned before every lookup so that, on break, it names the failed view;
        // img_pop_close is tried first and view_pop_bg last.
        missingId: {
            id = R.id.img_pop_close;
            ImageView imgPopClose = ViewBindings.findChildViewById(root, id);
            if (imgPopClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(root, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_copyright_info;
            TextView tvCopyrightInfo = ViewBindings.findChildViewById(root, id);
            if (tvCopyrightInfo == null) {
                break missingId;
            }

            id = R.id.tv_copyright_title;
            TextView tvCopyrightTitle = ViewBindings.findChildViewById(root, id);
            if (tvCopyrightTitle == null) {
                break missingId;
            }

            id = R.id.tv_correct;
            TextView tvCorrect = ViewBindings.findChildViewById(root, id);
            if (tvCorrect == null) {
                break missingId;
            }

            id = R.id.view_pop_bg;
            // view_pop_bg is looked up as plain View, so any class passes; the typed lookups above
            // throw ClassCastException on a class mismatch instead.
            View viewPopBg = ViewBindings.findChildViewById(root, id);
            if (viewPopBg == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; root must be a ConstraintLayout for the
            // cast.
            return new PopCopyrightInfoBinding((ConstraintLayout) root);
        }
        // The resource name of the failing ID, for example ending in id/tv_correct, becomes the
        // tail of the NullPointerException message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
