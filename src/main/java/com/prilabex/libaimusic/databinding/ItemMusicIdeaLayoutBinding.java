/*
 * Inflates item_music_idea_layout and returns a binding over its ConstraintLayout root after
 * checking, in order, for the img_name_tag ImageView, the recycler_view_idea RecyclerView and the
 * tv_name_tag TextView. The first one missing is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.libaimusic.R;

import viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemMusicIdeaLayoutBinding implements ViewBinding {

    /**
     * Public and final, so callers can read the root directly as well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemMusicIdeaLayoutBinding(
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
    public static ItemMusicIdeaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicIdeaLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching is decided by attachToParent. The parent, when
        // present, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_music_idea_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        // Order matters for the report. If img_name_tag and tv_name_tag are both absent, only
        // img_name_tag is named, because the first break skips the later lookups.
        missingId:
        {
            id = R.id.img_name_tag;
            ImageView imgNameTag = ViewBindings.findChildViewById(root, id);
            if (imgNameTag == null) {
                break missingId;
            }

            id = R.id.recycler_view_idea;
            RecyclerView recyclerViewIdea = ViewBindings.findChildViewById(root, id);
            if (recyclerViewIdea == null) {
                break missingId;
            }

            id = R.id.tv_name_tag;
            TextView tvNameTag = ViewBindings.findChildViewById(root, id);
            if (tvNameTag == null) {
                break missingId;
            }

            return new ItemMusicIdeaLayoutBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
