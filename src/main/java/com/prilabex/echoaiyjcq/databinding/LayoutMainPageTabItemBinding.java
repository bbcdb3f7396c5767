/*
 * Inflates a layout with a ConstraintLayout root and checks that an ImageView and a TextView exist
 * under it before wrapping the root in a binding. Only the root is kept, so the two verified
 * children have no fields of their own.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutMainPageTabItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutMainPageTabItemBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static LayoutMainPageTabItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutMainPageTabItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558665, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Checks run in order, image first; i2 is updated before each lookup so a thrown exception
        // names the first missing child.
        int i2 = 2131362535;
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362535)) != null) {
            i2 = 2131363567;
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363567)) != null) {
                // The cast assumes the layout's root is a ConstraintLayout; any other root type
                // fails with ClassCastException.
                return new LayoutMainPageTabItemBinding((ConstraintLayout) inflate);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
