/*
 * Inflates a layout with a ConstraintLayout root and checks seven child ids, three ImageViews,
 * three TextViews and one view of any type, before returning a binding that keeps only the root.
 * Each lookup runs only if the previous one succeeded, so the thrown NullPointerException reports
 * the first missing id in the order written.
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

public final class PopAlreadyForeverVipBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PopAlreadyForeverVipBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static PopAlreadyForeverVipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopAlreadyForeverVipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558749, viewGroup, false);
        // If z is true the view is added before any check, so it remains in viewGroup when a later
        // check throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Each step sets i2 before its lookup; the throw at the end reads whichever id was being
        // sought when a lookup came back null.
        int i2 = 2131362537;
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362537)) != null) {
            i2 = 2131362549;
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362549)) != null) {
                i2 = 2131362567;
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362567)) != null) {
                    i2 = 2131363233;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363233)) != null) {
                        i2 = 2131363431;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363431)) != null) {
                            i2 = 2131363466;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363466)) != null) {
                                i2 = 2131363663;
                                // No cast here: the last child only has to exist, whatever its
                                // view class.
                                if (ViewBindings.findChildViewById(inflate, 2131363663) != null) {
                                    // The cast requires the inflated root to be a
                                    // ConstraintLayout.
                                    return new PopAlreadyForeverVipBinding((ConstraintLayout) inflate);
                                }
                            }
                        }
                    }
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
