/*
 * Inflates a layout with a ConstraintLayout root and requires a CardView, two ImageViews and two
 * TextViews beneath it before returning a binding that holds only the root. The lookups are
 * chained, so the first absent child ends inflate with a NullPointerException that names it.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopRalneRixNoSatisfyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PopRalneRixNoSatisfyBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static PopRalneRixNoSatisfyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopRalneRixNoSatisfyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, viewGroup affects only layout params; the view is attached
        // below only when z is true.
        View inflate = layoutInflater.inflate(2131558745, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The CardView is the first child checked; i2 moves to each following id just before its
        // lookup.
        int i2 = 2131362160;
        if (((CardView) ViewBindings.findChildViewById(inflate, 2131362160)) != null) {
            i2 = 2131362410;
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362410)) != null) {
                i2 = 2131362542;
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362542)) != null) {
                    i2 = 2131363562;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363562)) != null) {
                        i2 = 2131363574;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363574)) != null) {
                            // The root is cast to ConstraintLayout; the CardView found above is a
                            // child, not the root.
                            return new PopRalneRixNoSatisfyBinding((ConstraintLayout) inflate);
                        }
                    }
                }
            }
        }
        // i2 here is the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
