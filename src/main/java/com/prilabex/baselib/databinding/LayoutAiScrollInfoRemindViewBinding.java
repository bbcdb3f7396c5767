/*
 * Inflates the scroll info reminder layout and binds its ConstraintLayout root plus the
 * tv_info_remind text view. inflate looks up three children in a fixed order and stops at the
 * first missing one. It turns that view's id into a resource name for the NullPointerException
 * message. The binding is built only when all three are found.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutAiScrollInfoRemindViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvInfoRemind;

    public LayoutAiScrollInfoRemindViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvInfoRemind) {
        this.rootView = rootView;
        this.tvInfoRemind = tvInfoRemind;
    }

    @NonNull
    public static LayoutAiScrollInfoRemindViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAiScrollInfoRemindViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params while
        // inflate still returns the root itself.
        View root = inflater.inflate(R.layout.layout_ai_scroll_info_remind_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The two image views must exist as well, but only the text view is kept in a field.
            id = R.id.img_remind;
            ImageView imgRemind = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgRemind == null) {
                break missingId;
            }

            id = R.id.img_remind_tag;
            ImageView imgRemindTag = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgRemindTag == null) {
                break missingId;
            }

            id = R.id.tv_info_remind;
            TextView tvInfoRemind = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvInfoRemind == null) {
                break missingId;
            }

            return new LayoutAiScrollInfoRemindViewBinding((ConstraintLayout) root,
                    tvInfoRemind);
        }
        // getResourceName yields the package:id/entry form, so a missing img_remind_tag gives a
        // message ending in id/img_remind_tag.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
