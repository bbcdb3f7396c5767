/*
 * Inflates the history list item shown while an entry is still waiting, and confirms six child
 * views are present. The required views are a card, a loading icon, a cover image, and name, time
 * and wait-time texts. The three-argument inflate runs inflation, the optional attach and the ID
 * checks strictly in that order. The first missing ID ends the call with NullPointerException.
 * Unlike the other history items, this layout requires no selection-state image, so a layout
 * without img_select_state still passes.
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

public final class AiMvHistoryListWaitingItemBinding implements ViewBinding {
    /**
     * Final reference to the layout root; it is the value getRoot hands back.
     */
    public final ConstraintLayout rootView;

    public AiMvHistoryListWaitingItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Equivalent to calling the full overload with parent null and attachToParent false.
     */
    public static AiMvHistoryListWaitingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiMvHistoryListWaitingItemBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot stays false so that the call
        // returns the inflated root.
        View root = inflater.inflate(R.layout.ai_mv_history_list_waiting_item, parent, false);
        // Requires a non-null parent when true. Because this runs before the checks, a later
        // exception leaves the view already added.
        if (attachToParent) {
            parent.addView(root);
        }
        CardView imgCardView = (CardView) ViewBindings.findChildViewById(root, R.id.img_card_view);
        if (imgCardView == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_card_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The lookup order decides which ID the exception reports. With both img_loading_icon and
        // tv_wait_time absent, the message names img_loading_icon.
        ImageView imgLoadingIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.img_loading_icon);
        if (imgLoadingIcon == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_loading_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgMvCover = (ImageView) ViewBindings.findChildViewById(root, R.id.img_mv_cover);
        if (imgMvCover == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_mv_cover);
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
        TextView tvWaitTime = (TextView) ViewBindings.findChildViewById(root, R.id.tv_wait_time);
        if (tvWaitTime == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_wait_time);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException if the top-level element of ai_mv_history_list_waiting_item is
        // not a ConstraintLayout.
        return new AiMvHistoryListWaitingItemBinding((ConstraintLayout) root);
    }
}
