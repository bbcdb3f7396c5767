/*
 * Inflates a layout with a ConstraintLayout root and checks six children under it before wrapping
 * only the root. The six are a nested ConstraintLayout, an EditText, an ImageView, a RecyclerView
 * and two TextViews. The binding exposes none of them as fields, so the edit field and the list
 * are reachable only through getRoot().
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopApplicationReasonBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PopApplicationReasonBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static PopApplicationReasonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true with a null viewGroup throws at addView; the one-argument overload avoids that by
     * passing false.
     */
    public static PopApplicationReasonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558750, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The nested ConstraintLayout is looked up first; i2 advances to each next id before its
        // lookup, so the error names the first gap.
        int i2 = 2131362109;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362109)) != null) {
            i2 = 2131362233;
            if (((EditText) ViewBindings.findChildViewById(inflate, 2131362233)) != null) {
                i2 = 2131362504;
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362504)) != null) {
                    i2 = 2131362904;
                    // The RecyclerView only has to exist; no adapter or layout manager is set
                    // here.
                    if (((RecyclerView) ViewBindings.findChildViewById(inflate, 2131362904)) != null) {
                        i2 = 2131363243;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363243)) != null) {
                            i2 = 2131363466;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363466)) != null) {
                                // Reached only when all six lookups returned non-null.
                                return new PopApplicationReasonBinding((ConstraintLayout) inflate);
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
