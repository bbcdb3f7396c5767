/*
 * Inflates a layout with a ConstraintLayout root, checks that a single TextView exists under it,
 * and returns a binding holding only the root.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopVipPointsTipsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PopVipPointsTipsBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static PopVipPointsTipsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true requires a non-null viewGroup because addView is called on it.
     */
    public static PopVipPointsTipsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558815, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The TextView is held in a local but only tested for null; the binding does not keep it.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363461);
        if (textView != null) {
            return new PopVipPointsTipsBinding((ConstraintLayout) inflate);
        }
        // With only one check there is no i2 tracker, so the message uses the lookup's id
        // directly.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363461)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
