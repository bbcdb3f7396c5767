/*
 * Inflates the pop_chat_context_tool layout, checks that its two required children exist with the
 * expected classes, and returns a binding that keeps only the RelativeLayout root.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilabex.libaimusic.R;

import androidx.viewbinding.ViewBindings;

public final class PopChatContextToolBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public PopChatContextToolBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChatContextToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChatContextToolBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent used only for layout params; if attachToParent is true,
        // parent must be non-null and receives the root before the checks run.
        View root = inflater.inflate(R.layout.pop_chat_context_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // img_tool_bg is checked first, so if both views are missing the error names img_tool_bg;
        // it is expected to be a LinearLayout.
        missingId: {
            id = R.id.img_tool_bg;
            LinearLayout imgToolBg = ViewBindings.findChildViewById(root, id);
            if (imgToolBg == null) {
                break missingId;
            }

            id = R.id.tv_tool_delete;
            TextView tvToolDelete = ViewBindings.findChildViewById(root, id);
            if (tvToolDelete == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast, otherwise ClassCastException.
            return new PopChatContextToolBinding((RelativeLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
