/*
 * Inflates the history list item for a finished entry and verifies six child views: a card, a
 * cover image, a play icon, a selection indicator, and name and time texts. The three-argument
 * inflate does all the work. The one-argument form forwards with a null parent and no attach. If a
 * required ID is absent, it throws NullPointerException with the resource name. The binding
 * returned exposes only the root ConstraintLayout.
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

public final class AiMvHistoryListItemBinding implements ViewBinding {
    /**
     * Holds the inflated root for the binding's whole lifetime; the field is final and public.
     */
    public final ConstraintLayout rootView;

    public AiMvHistoryListItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent given, the root's layout params are left for whoever later adds it to a
     * container.
     */
    public static AiMvHistoryListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiMvHistoryListItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the attachToParent branch below does that.
        // This is so the caller's flag alone decides attachment.
        View root = inflater.inflate(R.layout.ai_mv_history_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup casts to the expected widget class. A mismatch throws ClassCastException
        // before the null check is reached.
        CardView imgCardView = (CardView) ViewBindings.findChildViewById(root, R.id.img_card_view);
        if (imgCardView == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_card_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgMvCover = (ImageView) ViewBindings.findChildViewById(root, R.id.img_mv_cover);
        if (imgMvCover == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_mv_cover);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // img_play_icon appears here in place of the failure icon used by the failure item
        // layouts.
        ImageView imgPlayIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.img_play_icon);
        if (imgPlayIcon == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_play_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView imgSelectState = (ImageView) ViewBindings.findChildViewById(root, R.id.img_select_state);
        if (imgSelectState == null) {
            String resourceName = root.getResources().getResourceName(R.id.img_select_state);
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
        // Reached only after all six lookups succeed, so any binding returned comes from a layout
        // containing every required ID.
        return new AiMvHistoryListItemBinding((ConstraintLayout) root);
    }
}
