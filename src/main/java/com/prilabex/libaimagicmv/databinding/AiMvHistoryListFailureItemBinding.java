/*
 * Inflates the layout for a failed item in the history list and checks that eight child views
 * exist with the expected widget types before returning a binding. Both inflate overloads end in
 * the three-argument version. That version inflates the layout, optionally adds it to a parent,
 * checks each view ID in a fixed order and then wraps the root. If a view is absent, it throws
 * NullPointerException naming the first missing ID. If a widget has the wrong type, its cast
 * throws ClassCastException. The returned binding keeps only the root ConstraintLayout.
 */
package com.prilabex.libaimagicmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.libaimagicmv.R;
import com.prilabex.libaimagicmv.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AiMvHistoryListFailureItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, assigned once by the constructor; it is the only view the
     * binding holds.
     */
    public final ConstraintLayout rootView;

    public AiMvHistoryListFailureItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent-derived layout params and is
     * attached nowhere.
     */
    public static AiMvHistoryListFailureItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiMvHistoryListFailureItemBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, but a non-null parent still lets the inflater build
        // matching layout params; the add itself happens by hand below. If attachToParent is true,
        // parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.ai_mv_history_list_failure_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Checks stop at the first missing ID, and when attachToParent was true the root is
        // already in parent at that point. The message reads "Missing required view with ID:
        // <package>:id/img_card_view".
        CardView imgCardView = (CardView) ViewBindings.findChildViewById(root, R.id.img_card_view);
        if (imgCardView == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_card_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgFaileIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.img_faile_icon);
        if (imgFaileIcon == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_faile_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgMvCover = (ImageView) ViewBindings.findChildViewById(root, R.id.img_mv_cover);
        if (imgMvCover == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_mv_cover);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgSelectState = (ImageView) ViewBindings.findChildViewById(root, R.id.img_select_state);
        if (imgSelectState == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_select_state);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvFaileReMake = (TextView) ViewBindings.findChildViewById(root, R.id.tv_faile_re_make);
        if (tvFaileReMake == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_faile_re_make);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvFaileTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tv_faile_title);
        if (tvFaileTitle == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_faile_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvMvName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_mv_name);
        if (tvMvName == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_mv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvMvTime = (TextView) ViewBindings.findChildViewById(root, R.id.tv_mv_time);
        if (tvMvTime == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_mv_time);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
        return new AiMvHistoryListFailureItemBinding((ConstraintLayout) root);
    }
}
