/*
 * Inflates item_music_idea_content_layout_v2 and, when its tv_idea_content TextView is found,
 * returns a binding over the root ConstraintLayout. It requires the same single id as
 * ItemMusicIdeaContentLayoutBinding but loads the _v2 resource.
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

public final class ItemMusicIdeaContentLayoutV2Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemMusicIdeaContentLayoutV2Binding(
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
    public static ItemMusicIdeaContentLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicIdeaContentLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because the branch below calls
        // parent.addView.
        View root = inflater.inflate(R.layout.item_music_idea_content_layout_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        // A single required view gives one failure path. If tv_idea_content is absent, control
        // breaks out with id set to it and the throw names it.
        missingId:
        {
            id = R.id.tv_idea_content;
            TextView tvIdeaContent = ViewBindings.findChildViewById(root, id);
            if (tvIdeaContent == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout as the layout's top-level element; any other root
            // type throws ClassCastException.
            return new ItemMusicIdeaContentLayoutV2Binding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
