/*
 * Inflates item_prompt_child_type, requires its cb_name_bg CheckBox and its tv_name TextView, and
 * wraps the ConstraintLayout root in a binding that getRoot exposes.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimusic.R;

import viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemPromptChildTypeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemPromptChildTypeBinding(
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
    public static ItemPromptChildTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromptChildTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_prompt_child_type, parent, false);
        if (attachToParent) {
            // Runs before the checks, so a root added here stays in parent even if a lookup below
            // fails and the method throws.
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        missingId:
        {
            // cb_name_bg must resolve to a CheckBox. It is checked first, so its absence is
            // reported even when tv_name is missing too.
            id = R.id.cb_name_bg;
            CheckBox cbNameBg = ViewBindings.findChildViewById(root, id);
            if (cbNameBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemPromptChildTypeBinding((ConstraintLayout) root);
        }
        // Converts the int id to its package:id/entry name, so the exception text reads, for
        // instance, ...:id/tv_name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
