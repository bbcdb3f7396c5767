/*
 * Inflates the item_ai_chat_history layout and wraps its ConstraintLayout root once the
 * rv_chat_detail RecyclerView and the tv_title TextView are both found. Both inflate overloads end
 * in the three-argument one, and getRoot returns the same root the constructor received.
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

public final class ItemAiChatHistoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemAiChatHistoryBinding(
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
    public static ItemAiChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With false here, the parent, when given, only supplies layout params. The root is
        // attached only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ai_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        // A break leaves id holding the lookup that failed. If rv_chat_detail is found but
        // tv_title is not, the throw below names tv_title.
        missingId:
        {
            id = R.id.rv_chat_detail;
            RecyclerView rvChatDetail = ViewBindings.findChildViewById(root, id);
            if (rvChatDetail == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout's top-level element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemAiChatHistoryBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
