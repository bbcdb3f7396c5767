/*
 * Inflates a layout rooted at a ConstraintLayout and checks fifteen children under it before
 * returning a binding that holds only the root. The fifteen are eight ImageViews, six TextViews
 * and one view of any type. The checks nest inside one another in a fixed order, so construction
 * succeeds only if every lookup finds its view. The exception at the end reports whichever id was
 * being sought when the chain broke.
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

public final class PopFreeUpdateVipBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PopFreeUpdateVipBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static PopFreeUpdateVipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Needs viewGroup non-null when z is true; the one-argument form passes null and false, so it
     * never attaches.
     */
    public static PopFreeUpdateVipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup is given to inflate only so the root receives matching layout params;
        // attaching is left to the z branch.
        View inflate = layoutInflater.inflate(2131558774, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i2 starts at the first ImageView id and is reassigned before every lookup, so it holds
        // the id whose lookup is in progress.
        int i2 = 2131362453;
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362453)) != null) {
            i2 = 2131362504;
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362504)) != null) {
                i2 = 2131362516;
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362516)) != null) {
                    i2 = 2131362538;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362538)) != null) {
                        i2 = 2131362539;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362539)) != null) {
                            i2 = 2131362540;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362540)) != null) {
                                i2 = 2131362541;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362541)) != null) {
                                    i2 = 2131362555;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362555)) != null) {
                                        // The six TextViews follow the eight ImageViews; e.g. if
                                        // all images exist but the first TextView is absent, i2
                                        // equals that TextView's id when the throw runs.
                                        i2 = 2131363156;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363156)) != null) {
                                            i2 = 2131363157;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363157)) != null) {
                                                i2 = 2131363161;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363161)) != null) {
                                                    i2 = 2131363370;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363370)) != null) {
                                                        i2 = 2131363432;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363432)) != null) {
                                                            i2 = 2131363521;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363521)) != null) {
                                                                i2 = 2131363663;
                                                                // The final lookup has no cast, so a view of any
                                                                // class with this id satisfies it.
                                                                if (ViewBindings.findChildViewById(inflate, 2131363663) != null) {
                                                                    // Only the root is passed on; the fifteen children
                                                                    // checked above are not kept.
                                                                    return new PopFreeUpdateVipBinding((ConstraintLayout) inflate);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs for any failed check; getResourceName converts i2 into a package:type/name string
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Returns the ConstraintLayout from inflate, whether or not it was attached to viewGroup.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
