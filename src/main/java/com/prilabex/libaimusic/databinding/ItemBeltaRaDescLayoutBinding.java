/*
 * Inflates the item_ai_music_desc_layout layout and, if its tv_music_desc TextView is present,
 * wraps the ConstraintLayout root in a binding whose getRoot returns it.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimusic.R;

import viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemBeltaRaDescLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemBeltaRaDescLayoutBinding(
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
    public static ItemBeltaRaDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeltaRaDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated resource is item_ai_music_desc_layout, so the required ids below must match
        // that file rather than one named after this class.
        View root = inflater.inflate(R.layout.item_ai_music_desc_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        // With only one required view there is one exit. A missing tv_music_desc breaks out with
        // id equal to R.id.tv_music_desc, and the message names it.
        missingId:
        {
            id = R.id.tv_music_desc;
            TextView tvMusicDesc = ViewBindings.findChildViewById(root, id);
            if (tvMusicDesc == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ItemBeltaRaDescLayoutBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
