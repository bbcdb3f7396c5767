/*
 * Inflates item_selected_desc_layout, confirms that the img_cancel ImageView and the tv_desc
 * TextView exist, and wraps the ConstraintLayout root in a binding.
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

import com.prilabex.libaimusic.R;

import viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSelectedDescLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Public, so a binding can also be built around an already inflated root without the id checks
     * that inflate performs.
     */
    public ItemSelectedDescLayoutBinding(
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
    public static ItemSelectedDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only informs the root's layout params here; whether the root is
        // attached depends on attachToParent below.
        View root = inflater.inflate(R.layout.item_selected_desc_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        // img_cancel is looked up before tv_desc, so if both are missing only img_cancel is
        // reported.
        missingId:
        {
            id = R.id.img_cancel;
            ImageView imgCancel = ViewBindings.findChildViewById(root, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(root, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new ItemSelectedDescLayoutBinding((ConstraintLayout) root);
        }
        // The message joins the fixed prefix with the resource name, for example Missing required
        // view with ID: <package>:id/tv_desc.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
