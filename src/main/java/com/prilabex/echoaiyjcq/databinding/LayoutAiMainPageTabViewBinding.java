/*
 * Inflates a layout holding a Material TabLayout, a ConstraintLayout content area and a plain
 * separating view under a ConstraintLayout root. inflate finds the three in ascending id order
 * inside a labelled block, and any miss jumps to one throw that names the missing resource. The
 * binding keeps each view under its source name and an alias assigned from the same argument.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutAiMainPageTabViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout amptContentLayout;

    public final View amptDivider;

    public final TabLayout amptTabLayout;

    /** The same views as amptTabLayout, amptContentLayout and amptDivider, under the names the callers use. */
    public final TabLayout tabLayout;
    public final ConstraintLayout contentLayout;
    public final View divider;

    /**
     * The tab layout comes first in the parameters but is declared last among the source fields;
     * inflate passes the arguments positionally in lookup order.
     */
    public LayoutAiMainPageTabViewBinding(ConstraintLayout rootView,
            TabLayout amptTabLayout, ConstraintLayout amptContentLayout,
            View amptDivider) {
        this.rootView = rootView;
        this.amptContentLayout = amptContentLayout;
        this.amptDivider = amptDivider;
        this.amptTabLayout = amptTabLayout;
        this.tabLayout = amptTabLayout;
        this.contentLayout = amptContentLayout;
        this.divider = amptDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LayoutAiMainPageTabViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAiMainPageTabViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558640, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = 2131361898;
            // A view with this id that is not a TabLayout throws ClassCastException here instead
            // of reaching the null check.
            TabLayout amptTabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
            if (amptTabLayout == null) {
                break missingId;
            }

            id = 2131362110;
            ConstraintLayout amptContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (amptContentLayout == null) {
                break missingId;
            }

            id = 2131363677;
            // Uncast lookup: a View of any class under this id is accepted.
            View amptDivider = ViewBindings.findChildViewById(root, id);
            if (amptDivider == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout.
            return new LayoutAiMainPageTabViewBinding((ConstraintLayout) root, amptTabLayout,
                    amptContentLayout, amptDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
