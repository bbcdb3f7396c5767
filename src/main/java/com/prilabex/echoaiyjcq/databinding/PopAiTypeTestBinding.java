/*
 * Inflates a layout rooted at a LinearLayout and confirms that two CheckBoxes and two TextViews
 * exist under it before returning a binding that holds only the root. Lookups go in a fixed order,
 * and the first one that returns null ends the method with a NullPointerException naming that id.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopAiTypeTestBinding implements ViewBinding {
    public final LinearLayout rootView;

    public PopAiTypeTestBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static PopAiTypeTestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopAiTypeTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false; viewGroup, if non-null, only supplies layout params
        // until the addView below.
        View inflate = layoutInflater.inflate(2131558748, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The checkboxes are checked before the text views, so with several views missing the
        // message names the earliest in this order.
        int i2 = 2131362029;
        if (((CheckBox) ViewBindings.findChildViewById(inflate, 2131362029)) != null) {
            i2 = 2131362035;
            if (((CheckBox) ViewBindings.findChildViewById(inflate, 2131362035)) != null) {
                i2 = 2131362410;
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362410)) != null) {
                    i2 = 2131363243;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363243)) != null) {
                        // Casting to LinearLayout relies on the layout's root being that type.
                        return new PopAiTypeTestBinding((LinearLayout) inflate);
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
