/*
 * Inflates a layout with a ConstraintLayout root, checks that two ImageViews and two TextViews
 * exist, and returns a binding that exposes one of each as a field. Lookups run in the order
 * image, image, text, text, and the first null throws a NullPointerException naming that id. Only
 * the first image and the first text are passed to the constructor.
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

public final class WidgetLayoutActiveVipStateBinding implements ViewBinding {
    /**
     * The first ImageView looked up in inflate; the second is only checked for presence.
     */
    public final ImageView imageView;
    public final ConstraintLayout rootView;
    /**
     * The first TextView looked up in inflate; the other TextView is verified but not stored.
     */
    public final TextView textView;

    public WidgetLayoutActiveVipStateBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static WidgetLayoutActiveVipStateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WidgetLayoutActiveVipStateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558845, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i2 is set to each id before its lookup, so the exception names the view that was
        // missing.
        int i2 = 2131362550;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362550);
        if (imageView != null) {
            i2 = 2131362564;
            // Verified to exist but discarded, unlike the ImageView held in the local above.
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362564)) != null) {
                i2 = 2131363157;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363157);
                if (textView != null) {
                    i2 = 2131363188;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363188)) != null) {
                        // Constructor arguments go root, image, text, matching the locals found
                        // above.
                        return new WidgetLayoutActiveVipStateBinding((ConstraintLayout) inflate, imageView, textView);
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
