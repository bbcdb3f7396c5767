/*
 * Inflates item_ai_music_page_desc_layout and returns a binding over its ConstraintLayout root
 * after confirming that the recycler_view_type RecyclerView and the tv_type_tag TextView exist.
 * The first one found absent ends inflation with a NullPointerException that names it.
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

public final class ItemBeltaRaPageDescLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemBeltaRaPageDescLayoutBinding(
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
    public static ItemBeltaRaPageDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root stays detached and gets no layout
        // params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeltaRaPageDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // This loads item_ai_music_page_desc_layout, not a layout named after this class, so the
        // ids checked below must exist in that resource.
        View root = inflater.inflate(R.layout.item_ai_music_page_desc_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        missingId:
        {
            // recycler_view_type is checked first. When both views are missing, the exception
            // names recycler_view_type and tv_type_tag is never looked up.
            id = R.id.recycler_view_type;
            RecyclerView recyclerViewType = ViewBindings.findChildViewById(root, id);
            if (recyclerViewType == null) {
                break missingId;
            }

            id = R.id.tv_type_tag;
            TextView tvTypeTag = ViewBindings.findChildViewById(root, id);
            if (tvTypeTag == null) {
                break missingId;
            }

            return new ItemBeltaRaPageDescLayoutBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
