/*
 * Inflates item_choice_prompt_view and returns a binding over its ConstraintLayout root once four
 * children are found by id: the c_bg ConstraintLayout, the img_add and img_close ImageViews and
 * the tv_name TextView. Lookups run in that order, and the first one that comes back null is
 * reported by resource name in a NullPointerException.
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

import com.prilabex.libaimusic.R;

import viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemChoicePromptViewBinding implements ViewBinding {

    /**
     * Set only by the constructor and, being final, never reassigned, so the binding always refers
     * to the view from the inflate call that built it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemChoicePromptViewBinding(
            /**
             * 根视图
             */
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoicePromptViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoicePromptViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_choice_prompt_view, parent, false);
        // The root is attached before any lookup runs, so a failed lookup still leaves it inside
        // parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        missingId:
        {
            id = R.id.c_bg;
            ConstraintLayout cBg = ViewBindings.findChildViewById(root, id);
            if (cBg == null) {
                break missingId;
            }

            id = R.id.img_add;
            ImageView imgAdd = ViewBindings.findChildViewById(root, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(root, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null.
            return new ItemChoicePromptViewBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
