/*
 * Binds a layout with a ConstraintLayout root to three child views, a LinearLayout, a RecyclerView
 * and a TabLayout, so callers reach them as fields. The static inflate methods build the view tree
 * and look up each child by id in a fixed order. They then either construct the binding or throw,
 * naming the first id that was not found. getRoot hands back the root.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutBeltaRaSelfSaleViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    /** The same view as linearLayout (the empty state), under the name PersonalCenterFragment reads. */
    public final LinearLayout emptyView;

    /**
     * Stores the given views without any checks; inflate is the path that verifies they exist
     * before calling this.
     */
    public LayoutBeltaRaSelfSaleViewBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView, TabLayout tabLayout) {
        this.rootView = constraintLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.emptyView = linearLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent-derived layout
     * params.
     */
    public static LayoutBeltaRaSelfSaleViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutBeltaRaSelfSaleViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false and attaching by hand below lets LayoutInflater use viewGroup only for
        // layout params, keeping the add a separate step.
        View inflate = layoutInflater.inflate(2131558653, viewGroup, false);
        // Needs a non-null viewGroup when z is true; the view is added before the child checks, so
        // it stays attached if a check then throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        // i2 tracks the id being looked up, so a null lookup is reported by name; e.g. if the
        // LinearLayout is found but the RecyclerView is not, i2 has already moved to the
        // RecyclerView id.
        int i2 = 2131362204;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362204);
        if (linearLayout != null) {
            i2 = 2131362905;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362905);
            if (recyclerView != null) {
                i2 = 2131363082;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131363082);
                if (tabLayout != null) {
                    return new LayoutBeltaRaSelfSaleViewBinding((ConstraintLayout) inflate, linearLayout, recyclerView, tabLayout);
                }
            }
        }
        // Reached only if a lookup failed; getResourceName turns i2 into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
