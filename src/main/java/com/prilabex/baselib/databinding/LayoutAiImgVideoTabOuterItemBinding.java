/*
 * Inflates the tab item layout and wraps its LinearLayout root in a ViewBinding. The one-argument
 * inflate passes no parent to the three-argument one. That method checks that two required child
 * views exist before it builds the binding. If one is absent, it throws NullPointerException
 * naming the first missing id.
 */
package com.prilabex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutAiImgVideoTabOuterItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutAiImgVideoTabOuterItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAiImgVideoTabOuterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAiImgVideoTabOuterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while
        // inflate returns the layout root itself, which the LinearLayout cast below relies on;
        // attaching is done separately.
        View root = inflater.inflate(R.layout.layout_ai_img_video_tab_outer_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Both views are checked only for presence; a missing one fails inflation even though
            // the binding keeps just the root.
            id = R.id.rl_tab_m;
            RelativeLayout rlTabM = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (rlTabM == null) {
                break missingId;
            }

            id = R.id.tv_tab_name;
            TextView tvTabName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTabName == null) {
                break missingId;
            }

            return new LayoutAiImgVideoTabOuterItemBinding((LinearLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
