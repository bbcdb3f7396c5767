/*
 * Inflates a ConstraintLayout-rooted item layout and exposes its root through getRoot. inflate
 * attaches to parent only on request, and throws, naming the resource, if the required check-box
 * child is missing; the one-argument overload uses no parent.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRenewalReasonLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemRenewalReasonLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemRenewalReasonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRenewalReasonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params, so root stays the returned view; a null parent with
        // attachToParent true would throw at addView.
        View root = inflater.inflate(2131558621, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = 2131362042;
        CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(root, id);
        if (checkbox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        return new ItemRenewalReasonLayoutBinding((ConstraintLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
