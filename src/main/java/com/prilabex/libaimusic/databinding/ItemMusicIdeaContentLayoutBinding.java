/*
 * Inflates item_music_idea_content_layout, confirms that its tv_idea_content TextView exists, and
 * wraps the ConstraintLayout root in the binding that either inflate overload returns.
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

public final class ItemMusicIdeaContentLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemMusicIdeaContentLayoutBinding(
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
    public static ItemMusicIdeaContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is created detached, and its layout_ attributes give no layout
        // params until some caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicIdeaContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_idea_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        missingId:
        {
            // ItemMusicIdeaContentLayoutV2Binding requires the same id name, but here it is
            // resolved only inside item_music_idea_content_layout.
            id = R.id.tv_idea_content;
            TextView tvIdeaContent = ViewBindings.findChildViewById(root, id);
            if (tvIdeaContent == null) {
                break missingId;
            }

            return new ItemMusicIdeaContentLayoutBinding((ConstraintLayout) root);
        }
        // getResourceName maps the id back to its package:id/entry name, for example
        // ...:id/tv_idea_content, so the message is readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
