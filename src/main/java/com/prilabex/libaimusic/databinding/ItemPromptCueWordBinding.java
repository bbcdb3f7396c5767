/*
 * Inflates item_prompt_cue_word and returns a binding over its ConstraintLayout root after
 * checking that the rv_child_list RecyclerView and the tv_main_type TextView are present. The
 * first one missing stops inflation with a NullPointerException that names it.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.libaimusic.R;

import viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemPromptCueWordBinding implements ViewBinding {

    /**
     * Final reference to the inflated root, fixed at construction and returned unchanged by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemPromptCueWordBinding(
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
    public static ItemPromptCueWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromptCueWordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params while attaching
        // stays under the attachToParent branch below.
        View root = inflater.inflate(R.layout.item_prompt_cue_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        // The label and the later String are both named missingId without clashing, because Java
        // keeps labels in a separate namespace from variables.
        missingId:
        {
            id = R.id.rv_child_list;
            RecyclerView rvChildList = ViewBindings.findChildViewById(root, id);
            if (rvChildList == null) {
                break missingId;
            }

            id = R.id.tv_main_type;
            TextView tvMainType = ViewBindings.findChildViewById(root, id);
            if (tvMainType == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast needs the layout's root to be a
            // ConstraintLayout.
            return new ItemPromptCueWordBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
