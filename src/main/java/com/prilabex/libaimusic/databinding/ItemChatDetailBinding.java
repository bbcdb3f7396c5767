/*
 * Inflates item_chat_detail, requires its c_bg ConstraintLayout and its tv_content TextView, and
 * returns a binding whose rootView and getRoot both give the layout's top-level ConstraintLayout.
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

public final class ItemChatDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemChatDetailBinding(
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
    public static ItemChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent still supplies layout
        // params, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.item_chat_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        missingId:
        {
            // c_bg is a ConstraintLayout found by id under the root. It is separate from the root
            // ConstraintLayout that is cast on the return below.
            id = R.id.c_bg;
            ConstraintLayout cBg = ViewBindings.findChildViewById(root, id);
            if (cBg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(root, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemChatDetailBinding((ConstraintLayout) root);
        }
        // id still holds the lookup that failed. A missing tv_content gives a message such as
        // Missing required view with ID: <package>:id/tv_content.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
