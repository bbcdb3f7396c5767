/*
 * Inflates a layout whose root is a CardView and confirms it holds six RadioButtons and one
 * RadioGroup before returning a binding that stores only the card. The lookups form a nested chain
 * in which each runs only if the one before found its view. The first null ends in a
 * NullPointerException carrying that id's resource name.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopCopyrightStateChangeBinding implements ViewBinding {
    public final CardView rootView;

    public PopCopyrightStateChangeBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static PopCopyrightStateChangeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopCopyrightStateChangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the add below is a separate, optional step controlled by z.
        View inflate = layoutInflater.inflate(2131558759, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The six buttons are checked before the group, so a layout missing both a button and the
        // group reports the button.
        int i2 = 2131362891;
        if (((RadioButton) ViewBindings.findChildViewById(inflate, 2131362891)) != null) {
            i2 = 2131362892;
            if (((RadioButton) ViewBindings.findChildViewById(inflate, 2131362892)) != null) {
                i2 = 2131362893;
                if (((RadioButton) ViewBindings.findChildViewById(inflate, 2131362893)) != null) {
                    i2 = 2131362895;
                    if (((RadioButton) ViewBindings.findChildViewById(inflate, 2131362895)) != null) {
                        i2 = 2131362897;
                        if (((RadioButton) ViewBindings.findChildViewById(inflate, 2131362897)) != null) {
                            i2 = 2131362898;
                            if (((RadioButton) ViewBindings.findChildViewById(inflate, 2131362898)) != null) {
                                i2 = 2131362924;
                                // Only existence is tested; which button is checked, or whether
                                // the buttons sit inside this group, is not examined.
                                if (((RadioGroup) ViewBindings.findChildViewById(inflate, 2131362924)) != null) {
                                    // Cast to CardView; a different root type raises
                                    // ClassCastException instead of returning.
                                    return new PopCopyrightStateChangeBinding((CardView) inflate);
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
