/*
 * Inflates a layout whose root is a ConstraintLayout and verifies that three TextViews are present
 * before returning a binding that holds only the root. The checks stop at the first missing child,
 * and the thrown NullPointerException names it by resource name.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutMineResultTabItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutMineResultTabItemBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static LayoutMineResultTabItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null because addView is called on it; the one-argument
     * inflate passes null and false.
     */
    public static LayoutMineResultTabItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558667, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i2 holds the id currently being checked; e.g. if the first TextView is found and the
        // second is not, i2 holds the second id when the throw runs.
        int i2 = 2131363566;
        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363566)) != null) {
            i2 = 2131363582;
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363582)) != null) {
                i2 = 2131363584;
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363584)) != null) {
                    // All three TextViews were found, but none of them is stored.
                    return new LayoutMineResultTabItemBinding((ConstraintLayout) inflate);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
