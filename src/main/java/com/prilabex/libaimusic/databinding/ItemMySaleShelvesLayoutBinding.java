/*
 * Inflates item_my_sale_shelves_layout and returns a binding over its ConstraintLayout root once
 * ten child views are found by id: the container_control ConstraintLayout, the music_icon_cv
 * CardView, two ImageViews and six TextViews. The lookups run in a fixed sequence and stop at the
 * first null, whose id is turned into its resource name and thrown in a NullPointerException.
 * After that, getRoot serves the root to callers.
 */
package com.prilabex.libaimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimusic.R;

import viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemMySaleShelvesLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemMySaleShelvesLayoutBinding(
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
    public static ItemMySaleShelvesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the item is returned detached and the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMySaleShelvesLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the addView call guarded by attachToParent.
        View root = inflater.inflate(R.layout.item_my_sale_shelves_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required child view must exist; otherwise the missing id is reported.
        int id;
        // With ten checks, a layout that lacks several ids reports only the earliest one in this
        // list. For example, if both music_type and tv_sale_price are missing, the message names
        // music_type.
        missingId:
        {
            id = R.id.container_control;
            ConstraintLayout containerControl = ViewBindings.findChildViewById(root, id);
            if (containerControl == null) {
                break missingId;
            }

            id = R.id.img_copyright;
            ImageView imgCopyright = ViewBindings.findChildViewById(root, id);
            if (imgCopyright == null) {
                break missingId;
            }

            id = R.id.music_icon;
            ImageView musicIcon = ViewBindings.findChildViewById(root, id);
            if (musicIcon == null) {
                break missingId;
            }

            // Each found view is assigned to a variable of the declared type, so a view of another
            // class under this id fails with ClassCastException at the assignment.
            id = R.id.music_icon_cv;
            CardView musicIconCv = ViewBindings.findChildViewById(root, id);
            if (musicIconCv == null) {
                break missingId;
            }

            id = R.id.music_name;
            TextView musicName = ViewBindings.findChildViewById(root, id);
            if (musicName == null) {
                break missingId;
            }

            id = R.id.music_type;
            TextView musicType = ViewBindings.findChildViewById(root, id);
            if (musicType == null) {
                break missingId;
            }

            id = R.id.tv_audit_failed;
            TextView tvAuditFailed = ViewBindings.findChildViewById(root, id);
            if (tvAuditFailed == null) {
                break missingId;
            }

            id = R.id.tv_click_check;
            TextView tvClickCheck = ViewBindings.findChildViewById(root, id);
            if (tvClickCheck == null) {
                break missingId;
            }

            id = R.id.tv_sale_audit;
            TextView tvSaleAudit = ViewBindings.findChildViewById(root, id);
            if (tvSaleAudit == null) {
                break missingId;
            }

            id = R.id.tv_sale_price;
            TextView tvSalePrice = ViewBindings.findChildViewById(root, id);
            if (tvSalePrice == null) {
                break missingId;
            }

            return new ItemMySaleShelvesLayoutBinding((ConstraintLayout) root);
        }
        // Reached only through a break, so id here is always one of the ten ids above.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
